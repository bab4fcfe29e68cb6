/*
 * Wraps one Glide request per call: the url string is loaded into the given ImageView with request
 * options built fresh each time, so no settings carry over between calls.
 */
package com.telvevo.androidbaselibrary.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * Loads an image from a URL or path with Glide.
 */
public class ImageLoader {

    /**
     * placeholderRes shows while loading and when the load fails.
     */
    public static void load(Context context, int placeholderRes, String url, ImageView imageView) {
        Glide.with(context).load(url)
                .apply(new RequestOptions().placeholder(placeholderRes).error(placeholderRes))
                .into(imageView);
    }
}
