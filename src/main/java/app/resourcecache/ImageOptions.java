package app.resourcecache;

/** Image load choices the app passes to the image loader. */
public final class ImageOptions {
    /** The disk cache strategy of the footer image loads (the same one FooterAdLoader names). */
    public static final y.k_2 DEFAULT = y.k_2.a;

    private ImageOptions() {
    }
}
