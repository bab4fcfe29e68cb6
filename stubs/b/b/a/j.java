// Stands in for Glide 3's GifTypeRequest (obfuscated name b.b.a.j); hands on to Glide 4.8.0.
package b.b.a;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;

import b.b.a.d.b.DiskCacheStrategy;

/**
 * A request being set up: settings gather in Glide 4 {@link RequestOptions}, {@link #into} starts it.
 */
public class j<T> {
    protected final Context context;
    protected final T model;
    protected RequestOptions options;
    protected boolean gif;
    protected boolean crossFade;

    j(Context context, T model, RequestOptions options, boolean gif) {
        this.context = context;
        this.model = model;
        this.options = options;
        this.gif = gif;
    }

    public void diskCacheStrategy(DiskCacheStrategy strategy) {
        options = options.diskCacheStrategy(strategy.glide4);
    }

    /** placeholder(resId). */
    public void b_5(int resId) {
        options = options.placeholder(resId);
    }

    /** dontAnimate(). */
    public void e() {
        options = options.dontAnimate();
    }

    /** centerCrop(). */
    public void c_5() {
        options = options.centerCrop();
    }

    /** Starts the load into the view. */
    public void into(ImageView view) {
        RequestManager manager = Glide.with(context);
        if (gif) {
            manager.asGif().load(model).apply(options).into(view);
            return;
        }
        RequestBuilder<Drawable> builder = manager.load(model).apply(options);
        if (crossFade) {
            builder = builder.transition(DrawableTransitionOptions.withCrossFade());
        }
        builder.into(view);
    }
}
