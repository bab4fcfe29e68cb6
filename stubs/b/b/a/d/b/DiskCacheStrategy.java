// Stands in for Glide 3's DiskCacheStrategy (package b.b.a.d.b); maps onto Glide 4.8.0's strategies.
package b.b.a.d.b;

/**
 * Glide 3 disk cache choices: SOURCE keeps the original data, ALL also the transformed result.
 */
public enum DiskCacheStrategy {
    ALL(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL),
    NONE(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE),
    SOURCE(com.bumptech.glide.load.engine.DiskCacheStrategy.DATA),
    RESULT(com.bumptech.glide.load.engine.DiskCacheStrategy.RESOURCE);

    /** The Glide 4 strategy this one stands for. */
    public final com.bumptech.glide.load.engine.DiskCacheStrategy glide4;

    DiskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy glide4) {
        this.glide4 = glide4;
    }
}
