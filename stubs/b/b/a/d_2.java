// Stands in for Glide 3's DrawableTypeRequest (obfuscated name b.b.a.d_2); hands on to Glide 4.8.0.
package b.b.a;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.request.RequestOptions;

import b.b.a.d.b.DiskCacheStrategy;

/**
 * A drawable request for one model; {@link #g()} turns it into a GIF request.
 */
public class d_2<T> extends j<T> {

    d_2(Context context, T model) {
        super(context, model, new RequestOptions(), false);
    }

    /** asGif(). */
    public j<T> g() {
        return new j<>(context, model, options, true);
    }

    /** error(resId). */
    public void a_7(int resId) {
        options = options.error(resId);
    }

    /** skipMemoryCache(skip). */
    public void a_9(boolean skip) {
        options = options.skipMemoryCache(skip);
    }

    /** diskCacheStrategy(strategy), second name. */
    public void a_8(DiskCacheStrategy strategy) {
        diskCacheStrategy(strategy);
    }

    /** crossFade(). */
    public void d() {
        crossFade = true;
    }

    /** transform(transformations...). */
    public void a(com.bumptech.glide.load.resource.bitmap.d_2[] transformations) {
        options = transformations.length == 1 ? options.transform(transformations[0]) : options.transforms(transformations);
    }

    /** into(view), second name. */
    public void a(ImageView view) {
        into(view);
    }
}
