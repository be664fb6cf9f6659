// Stand-in for Google Mobile Ads (not served here): the native ad delivered by the loader, with plain text assets.
// c is the icon (null when there is none); its b is the icon's Drawable.
package l3;

import android.graphics.drawable.Drawable;

public class xz extends y2.b_2 {
    public final String headline;
    public final String body;
    public final String callToAction;
    public final String price;
    public final String store;
    public final Icon c;
    public final Object media;

    public xz(String headline, String body, String callToAction, String price, String store,
            Icon icon, Object media) {
        this.headline = headline;
        this.body = body;
        this.callToAction = callToAction;
        this.price = price;
        this.store = store;
        this.c = icon;
        this.media = media;
    }

    @Override
    public String a() {
        return body;
    }

    @Override
    public String b() {
        return callToAction;
    }

    @Override
    public String c() {
        return headline;
    }

    @Override
    public Object d() {
        return media;
    }

    @Override
    public String e() {
        return price;
    }

    @Override
    public String f() {
        return store;
    }

    /** An icon asset. */
    public static class Icon {
        public final Drawable b;

        public Icon(Drawable drawable) {
            b = drawable;
        }
    }
}
