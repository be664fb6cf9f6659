// Stand-in for Google Mobile Ads (not served here): builds the native ad loader builder (sm) for an ad unit id.
package l3;

import android.content.Context;

public class zl {
    private final String adUnitId;

    public zl(am client, Context context, String adUnitId, lx adapterCreator) {
        this.adUnitId = adUnitId;
    }

    /** Returns an sm (the caller casts). */
    public Object d(Context context, boolean unused) {
        return new sm(adUnitId);
    }
}
