// Stand-in for the image loader's DiskCacheStrategy (obfuscated name y.k_2). This replacement keeps
// no disk cache, so a request records the strategy it is given and loads the same way for any.
package y;

public final class k_2 {
    /** The strategy the app names (y.k_2.a, and app.resourcecache.ImageOptions.DEFAULT). */
    public static final k_2 a = new k_2();

    private k_2() {
    }
}
