package app.handlers;

import com.quadenia.livescroeboard.Splesh.SplashActivity;

import s.p_2;

/**
 * A failed config request leaves the ads off and opens the next screen.
 */
public class SplashErrorListener implements p_2.a_2 {
    public final SplashActivity activity;

    public SplashErrorListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(s.t_2 error) {
        AdConfig.adInProgress = false;
        activity.startNextScreen();
    }
}
