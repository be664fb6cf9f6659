package handlers;

import com.quadenia.livescroeboard.Splesh.SplashActivity;

import app.handlers.AdConfig;

/**
 * Full-screen callback of the splash's fallback ad: when the ad is closed, or cannot be shown, the
 * next screen opens.
 */
public class SplashContentCallback extends m2.j_2 {
    public final SplashActivity activity;

    public SplashContentCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
        AdConfig.adInProgress = false;
        activity.startNextScreen();
    }

    @Override
    public void b(m2.a_2 adError) {
        a();
    }
}
