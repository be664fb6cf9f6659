package app.handlers;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.quadenia.livescroeboard.Splesh.SplashActivity;

/**
 * A failed config request leaves the ads off and opens the next screen.
 */
public class SplashErrorListener implements Response.ErrorListener {
    public final SplashActivity activity;

    public SplashErrorListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        AdConfig.adInProgress = false;
        activity.startNextScreen();
    }
}
