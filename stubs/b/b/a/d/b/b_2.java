// Stands in for Glide 3's DiskCacheStrategy under its second obfuscated name (b.b.a.d.b.b_2).
package b.b.a.d.b;

/**
 * The constants the code reads through this name.
 */
public final class b_2 {
    public static final DiskCacheStrategy SOURCE = DiskCacheStrategy.SOURCE;

    private b_2() {
    }
}
