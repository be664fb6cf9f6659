// Stand-in for Google Mobile Ads (not served here): a full-screen (interstitial/rewarded) ad.
// No network: an empty ad unit id fails to load, any other id loads at once. Showing tells the
// callback "shown" and then "dismissed". Results are posted to the main looper.
package u2;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import m2.e_2;
import m2.j_2;
import m2.k_2;

public class a_2 {
    private final String adUnitId;
    private j_2 callback;

    protected a_2(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static void a(Context context, String adUnitId, e_2 request, final b_2 cb) {
        final String id = adUnitId;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (id == null || id.isEmpty()) {
                    cb.a(new k_2(3, "No ad unit id", "stand-in"));
                } else {
                    cb.b(new a_2(id));
                }
            }
        });
    }

    /** Sets the full-screen callback. */
    public void b(j_2 fullScreenCallback) {
        callback = fullScreenCallback;
    }

    /** Shows the ad: the callback set by the time the posted task runs hears c() then a(). */
    public void d(Activity activity) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                j_2 cb = callback;
                if (cb != null) {
                    cb.c();
                    cb.a();
                }
            }
        });
    }
}
