/*
 * Glide transformation that returns the loaded image cropped to a circle of the requested size.
 */
package library.tools.glidetools;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Crops a loaded image to a circle (for avatars and round icons).
 */
public class GlideCircleTransform extends BitmapTransformation {

    /**
     * The context is not needed.
     */
    public GlideCircleTransform(Context context) {
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // The pool lets Glide reuse bitmaps for the result.
        return TransformationUtils.circleCrop(pool, toTransform, outWidth, outHeight);
    }

    /**
     * The cache key is the class name, so equal classes share cached results.
     */
    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // Fixed bytes, so all instances share one disk cache entry per image.
        messageDigest.update(getClass().getName().getBytes(Charset.forName("UTF-8")));
    }

    @Override
    public boolean equals(Object o) {
        // Any two instances are equal and hash alike, matching the shared disk key, so Glide's
        // memory cache also treats them as one transformation.
        return o != null && o.getClass() == getClass();
    }

    @Override
    public int hashCode() {
        return getClass().getName().hashCode();
    }
}
