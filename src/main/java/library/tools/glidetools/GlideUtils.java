package library.tools.glidetools;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import b.b.a.d.b.DiskCacheStrategy;
import b.b.a.d_2;
import b.b.a.j;
import b.b.a.k;

import java.io.File;

/**
 * Glide统一图片管理工具
 */
public class GlideUtils {
    /**
     * 加载一张图片
     */
    public static void loadImage(Context mContext, String url, ImageView imageView, int placeholder, com.bumptech.glide.load.resource.bitmap.d_2 transformation) {
        // Both branches build the same request; the only difference is the extra call that wraps
        // transformation in a one-element array, so a null transformation simply skips that step.
        if (transformation == null) {
            d_2 builder = k.c(mContext).a(url);
            builder.diskCacheStrategy(DiskCacheStrategy.ALL);
            builder.b_5(placeholder);
            builder.a_7(placeholder);
            builder.c_5();
            // into() starts the load, so every setting call must come before it.
            builder.into(imageView);
        } else {
            d_2 builder = k.c(mContext).a(url);
            builder.diskCacheStrategy(DiskCacheStrategy.ALL);
            builder.b_5(placeholder);
            builder.a_7(placeholder);
            builder.c_5();
            builder.a(new com.bumptech.glide.load.resource.bitmap.d_2[]{transformation});
            builder.into(imageView);
        }
    }


    /**
     * Forwards a null transformation, so the branch without the extra array call runs.
     */
    public static void loadImage(Context mContext, String url, ImageView imageView, int placeholder) {
        loadImage(mContext, url, imageView, placeholder, null);
    }

    /**
     * Passes 0 as the placeholder unchanged; no check is made on it here.
     */
    public static void loadImage(Context mContext, String url, ImageView imageView) {
        loadImage(mContext, url, imageView, 0);
    }

    /**
     * Same steps as the String overload, with the Uri as the source.
     */
    public static void loadImage(Context mContext, Uri uri, ImageView imageView, int placeholder, com.bumptech.glide.load.resource.bitmap.d_2 transformation) {
        if (transformation == null) {
            d_2 builder = k.c(mContext).a(uri);
            builder.diskCacheStrategy(DiskCacheStrategy.ALL);
            builder.b_5(placeholder);
            builder.a_7(placeholder);
            builder.c_5();
            builder.into(imageView);
        } else {
            d_2 builder = k.c(mContext).a(uri);
            builder.diskCacheStrategy(DiskCacheStrategy.ALL);
            builder.b_5(placeholder);
            builder.a_7(placeholder);
            builder.c_5();
            builder.a(new com.bumptech.glide.load.resource.bitmap.d_2[]{transformation});
            builder.into(imageView);
        }
    }

    public static void loadImage(Context mContext, Uri url, ImageView imageView, int placeholder) {
        loadImage(mContext, url, imageView, placeholder, null);
    }

    public static void loadImage(Context mContext, Uri url, ImageView imageView) {
        loadImage(mContext, url, imageView, 0);
    }

    /**
     * File loads call a_9(true) instead of setting a disk cache strategy, unlike the String and
     * Uri overloads.
     */
    public static void loadImage(Context mContext, File file, ImageView imageView, int placeholder, com.bumptech.glide.load.resource.bitmap.d_2 transformation) {
        if (transformation == null) {
            d_2 builder = k.c(mContext).a(file);
            builder.a_9(true);
            builder.b_5(placeholder);
            builder.a_7(placeholder);
            builder.c_5();
            builder.into(imageView);

        } else {
            d_2 builder = k.c(mContext).a(file);
            builder.a_9(true);
            builder.b_5(placeholder);
            builder.a_7(placeholder);
            builder.c_5();
            builder.a(new com.bumptech.glide.load.resource.bitmap.d_2[]{transformation});
            builder.into(imageView);
        }
    }

    /**
     * Goes straight to the five-argument form with placeholder 0 and no transformation.
     */
    public static void loadImage(Context mContext, File file, ImageView imageView) {
        loadImage(mContext, file, imageView, 0, null);
    }

    //--------------------------------Small----------------------------------------------

    public static void loadSImage(Context mContext, File file, ImageView imageView, int placeholder) {
        d_2 builder = k.c(mContext).a(file);
        // NONE keeps this request out of the disk cache, so the file is decoded again on each
        // load.
        builder.diskCacheStrategy(DiskCacheStrategy.NONE);
        // Here the placeholder goes only to a_7, not also to b_5 as in loadImage.
        builder.a_7(placeholder);
        // 关闭动画
        builder.e();
        builder.c_5();
        builder.into(imageView);
    }

    public static void loadSGifImage(Context mContext, File file, ImageView imageView, int placeHolder) {
        // g() is applied before any setting, and the result is held as j<File>; the placeholder
        // goes only to b_5.
        j<File> builder = k.c(mContext).a(file).g();
        builder.diskCacheStrategy(DiskCacheStrategy.NONE);
        builder.b_5(placeHolder);
        // 关闭动画
        builder.e();
        builder.c_5();
        builder.into(imageView);
    }

//-----------------------------------GIF-----------------------------------------------------------------------

    public static void loadGifImage(Context mContext, String url, ImageView imageView, int placeHolder) {
        j<String> builder = k.c(mContext)
                .a(url).g();
        // SOURCE caches only the original data on disk, not a transformed copy.
        builder.diskCacheStrategy(DiskCacheStrategy.SOURCE);
        builder.b_5(placeHolder);
        // 关闭动画
        builder.e();
        builder.c_5();
        builder.into(imageView);
    }

    public static void loadGifImage(Context mContext, File file, ImageView imageView, int placeHolder) {
        j<File> builder = k.c(mContext).a(file).g();
        builder.diskCacheStrategy(DiskCacheStrategy.SOURCE);
        builder.b_5(placeHolder);
        // 关闭动画
        builder.e();
        builder.c_5();
        builder.into(imageView);
    }

    public static void loadImageNoCache(Context mContext, String url, ImageView imageView, int placeHolder) {
        d_2 builder = k.c(mContext).a(url);
        // Unlike loadImage(String...), this request skips the disk cache and makes only the b_5
        // call with the placeholder.
        builder.diskCacheStrategy(DiskCacheStrategy.NONE);
        builder.b_5(placeHolder);
        // 关闭动画
        builder.e();
        builder.c_5();
        builder.into(imageView);
    }

}
