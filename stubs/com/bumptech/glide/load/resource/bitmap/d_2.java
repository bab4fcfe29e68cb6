// Stands in for Glide 3's BitmapTransformation (obfuscated name d_2) on top of Glide 4.8.0's.
package com.bumptech.glide.load.resource.bitmap;

import android.content.Context;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * A bitmap transformation; subclasses give only {@code transform(BitmapPool, Bitmap, int, int)}.
 * The cache key is the class name, so equal classes share cached results.
 */
public abstract class d_2 extends BitmapTransformation {

    public d_2() {
    }

    /** Glide 3 form; the context is not needed. */
    public d_2(Context context) {
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(getClass().getName().getBytes(Charset.forName("UTF-8")));
    }

    @Override
    public boolean equals(Object o) {
        return o != null && o.getClass() == getClass();
    }

    @Override
    public int hashCode() {
        return getClass().getName().hashCode();
    }
}
