/*
 * Builds and starts Glide image requests into an ImageView, choosing caching, placeholder and
 * transformation settings by source type. String, Uri and File loads share one shape: shorter
 * overloads pass a placeholder of 0 and a null transformation down to the five-argument method,
 * which sets the options and calls into(). Separate methods cover small file images, GIFs (asGif)
 * and uncached URL loads, and they differ in which RequestOptions they set. Each method only
 * starts the request; Glide loads later and writes the result or fallback into the view.
 */
package library.tools.glidetools;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;

/**
 * Glide统一图片管理工具
 */
public class GlideUtils {
    /**
     * 加载一张图片
     */
    public static void loadImage(Context mContext, String url, ImageView imageView, int placeholder, BitmapTransformation transformation) {
        // Both branches build the same request; the only difference is the extra
        // transform(transformation) call, so a null transformation simply skips that step.
        if (transformation == null) {
            RequestOptions options = new RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(placeholder)
                    .error(placeholder)
                    .centerCrop();
            // Glide.with(mContext) ties the request to that context's lifecycle, and into() must
            // run on the main thread; it also cancels any earlier request still bound to the same
            // imageView before starting this one.
            Glide.with(mContext).load(url).apply(options).into(imageView);
        } else {
            // Glide lets each transform call replace earlier bitmap transformations, so here the
            // given transformation takes the place of centerCrop rather than running after it.
            RequestOptions options = new RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(placeholder)
                    .error(placeholder)
                    .centerCrop()
                    .transform(transformation);
            Glide.with(mContext).load(url).apply(options).into(imageView);
        }
    }


    /**
     * Forwards a null transformation, so the branch without the transform call runs.
     */
    public static void loadImage(Context mContext, String url, ImageView imageView, int placeholder) {
        loadImage(mContext, url, imageView, placeholder, null);
    }

    /**
     * Passes placeholder resource id 0 to the four-argument overload, which adds a null
     * transformation, so only the centerCrop branch runs.
     */
    public static void loadImage(Context mContext, String url, ImageView imageView) {
        loadImage(mContext, url, imageView, 0);
    }

    /**
     * Same options as the String overload; only the model passed to load() is a Uri, such as a
     * content or file Uri.
     */
    public static void loadImage(Context mContext, Uri uri, ImageView imageView, int placeholder, BitmapTransformation transformation) {
        if (transformation == null) {
            RequestOptions options = new RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(placeholder)
                    .error(placeholder)
                    .centerCrop();
            Glide.with(mContext).load(uri).apply(options).into(imageView);
        } else {
            RequestOptions options = new RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(placeholder)
                    .error(placeholder)
                    .centerCrop()
                    .transform(transformation);
            Glide.with(mContext).load(uri).apply(options).into(imageView);
        }
    }

    public static void loadImage(Context mContext, Uri url, ImageView imageView, int placeholder) {
        loadImage(mContext, url, imageView, placeholder, null);
    }

    /**
     * Passes placeholder 0, then the four-argument Uri overload adds the null transformation.
     */
    public static void loadImage(Context mContext, Uri url, ImageView imageView) {
        loadImage(mContext, url, imageView, 0);
    }

    /**
     * File loads call skipMemoryCache(true) instead of setting a disk cache strategy, unlike the
     * String and Uri overloads.
     */
    public static void loadImage(Context mContext, File file, ImageView imageView, int placeholder, BitmapTransformation transformation) {
        if (transformation == null) {
            // No diskCacheStrategy is set here, so Glide's default strategy decides disk caching,
            // while every load of this file bypasses the memory cache.
            RequestOptions options = new RequestOptions()
                    .skipMemoryCache(true)
                    .placeholder(placeholder)
                    .error(placeholder)
                    .centerCrop();
            Glide.with(mContext).load(file).apply(options).into(imageView);

        } else {
            RequestOptions options = new RequestOptions()
                    .skipMemoryCache(true)
                    .placeholder(placeholder)
                    .error(placeholder)
                    .centerCrop()
                    .transform(transformation);
            Glide.with(mContext).load(file).apply(options).into(imageView);
        }
    }

    /**
     * Goes straight to the five-argument File method with placeholder 0 and no transformation.
     */
    public static void loadImage(Context mContext, File file, ImageView imageView) {
        loadImage(mContext, file, imageView, 0, null);
    }

    //--------------------------------Small----------------------------------------------

    public static void loadSImage(Context mContext, File file, ImageView imageView, int placeholder) {
        // DiskCacheStrategy.NONE writes nothing to disk, so each call decodes the file again, and
        // with no placeholder() call nothing is set while the load runs.
        RequestOptions options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                // Here the placeholder goes only to error(), not also to placeholder() as in
                // loadImage.
                .error(placeholder)
                // 关闭动画
                .dontAnimate()
                .centerCrop();
        Glide.with(mContext).load(file).apply(options).into(imageView);
    }

    public static void loadSGifImage(Context mContext, File file, ImageView imageView, int placeHolder) {
        // asGif() makes this a GIF request; the placeholder goes only to placeholder().
        RequestOptions options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .placeholder(placeHolder)
                // 关闭动画
                .dontAnimate()
                .centerCrop();
        // If the file does not decode as a GIF the request fails instead of falling back to a
        // still image.
        Glide.with(mContext).asGif().load(file).apply(options).into(imageView);
    }

//-----------------------------------GIF-----------------------------------------------------------------------

    public static void loadGifImage(Context mContext, String url, ImageView imageView, int placeHolder) {
        RequestOptions options = new RequestOptions()
                // DATA caches only the original data on disk, not a transformed copy.
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .placeholder(placeHolder)
                // 关闭动画
                .dontAnimate()
                .centerCrop();
        // Only decoded GIF frames are shown, so a URL that serves a non-GIF image fails this
        // request.
        Glide.with(mContext).asGif().load(url).apply(options).into(imageView);
    }

    public static void loadGifImage(Context mContext, File file, ImageView imageView, int placeHolder) {
        RequestOptions options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .placeholder(placeHolder)
                // 关闭动画
                .dontAnimate()
                .centerCrop();
        // File twin of the URL GIF loader, with the same DATA caching and placeholder handling.
        Glide.with(mContext).asGif().load(file).apply(options).into(imageView);
    }

    public static void loadImageNoCache(Context mContext, String url, ImageView imageView, int placeHolder) {
        RequestOptions options = new RequestOptions()
                // Unlike loadImage(String...), this request skips the disk cache and passes the
                // placeholder only to placeholder().
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .placeholder(placeHolder)
                // 关闭动画
                .dontAnimate()
                .centerCrop();
        Glide.with(mContext).load(url).apply(options).into(imageView);
    }

}
