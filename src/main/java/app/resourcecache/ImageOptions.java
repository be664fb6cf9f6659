package app.resourcecache;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

/** Image load choices the app passes to the image loader. */
public final class ImageOptions {
    /** The disk cache strategy of the footer image loads (the same one FooterAdLoader names). */
    public static final DiskCacheStrategy DEFAULT = DiskCacheStrategy.ALL;

    private ImageOptions() {
    }
}
