// Stand-in for the image loader's Glide, under its obfuscated name b_2: g(...) is with(...).
package com.bumptech.glide;

import android.content.Context;

public final class b_2 {
    private b_2() {
    }

    public static RequestManager g(Context context) {
        return Glide.with(context);
    }
}
