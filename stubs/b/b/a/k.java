// Stands in for Glide 3's RequestManager (obfuscated name b.b.a.k); hands on to Glide 4.8.0.
package b.b.a;

import android.content.Context;
import android.net.Uri;

import java.io.File;

/**
 * Request entry point: {@code k.c(context).a(model)} starts a request for one image.
 */
public class k {
    private final Context context;

    private k(Context context) {
        this.context = context;
    }

    /** Glide.with(context). */
    public static k c(Context context) {
        return new k(context);
    }

    /** load(url). */
    public d_2<String> a(String url) {
        return new d_2<>(context, url);
    }

    /** load(uri). */
    public d_2<Uri> a(Uri uri) {
        return new d_2<>(context, uri);
    }

    /** load(file). */
    public d_2<File> a(File file) {
        return new d_2<>(context, file);
    }
}
