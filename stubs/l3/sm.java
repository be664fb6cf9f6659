// Stand-in for Google Mobile Ads (not served here): the native ad loader builder. i3 sets the loaded listener, J3 the ad
// listener, b() builds the loader. Its loader, on W(request), posts to the main looper: an empty
// ad unit id fails (m2.b_2.c), any other id delivers a plain-text native ad (xz), with a plain
// colour as its media, to the listener.
package l3;

import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import m2.k_2;

public class sm {
    final String adUnitId;
    zz loadedListener;
    hl adListener;

    sm(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void i3(zz listener) throws RemoteException {
        loadedListener = listener;
    }

    public void J3(hl listener) throws RemoteException {
        adListener = listener;
    }

    public qm b() throws RemoteException {
        return new qm() {
            @Override
            public void W(io request) {
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        deliver();
                    }
                });
            }
        };
    }

    void deliver() {
        if (adUnitId == null || adUnitId.isEmpty()) {
            if (adListener != null) {
                adListener.a.c(new k_2(3, "No ad unit id", "stand-in"));
            }
        } else if (loadedListener != null) {
            loadedListener.a.a(new xz("Live Line ad", "A stand-in native ad: no real ads are served here.",
                    "Open", null, null, null, new ColorDrawable(0xFF1565C0)));
        }
    }
}
