// Stand-in for Google Mobile Ads (not served here): an app-open/interstitial ad loaded with an
// orientation. No network: an empty ad unit id fails, any other id loads. Showing tells the
// callback "shown" and then "dismissed", as the full-screen ad of u2 does. Results are posted to
// the main looper.
package o2;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import m2.e_2;
import m2.k_2;

public class a_2 extends u2.a_2 {

    a_2(String adUnitId) {
        super(adUnitId);
    }

    public static void a(Context context, String adUnitId, e_2 request, int orientation, final a_3 cb) {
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

    /** Shows the ad, as u2.a_2.d does. */
    public void c(Activity activity) {
        d(activity);
    }

    /** Load callback: a(error) = failed, b(ad) = loaded. */
    public abstract static class a_3 {
        public void a(k_2 error) {
        }

        public void b(a_2 ad) {
        }
    }
}
