// Stand-in for the image loader's GlideContext: what a decode shares, the array pool (a) and the
// registry (b).
package com.bumptech.glide;

public class GlideContext {
    public final z.b_2 a;
    public final Registry b;

    public GlideContext(z.b_2 arrayPool, Registry registry) {
        this.a = arrayPool;
        this.b = registry;
    }
}
