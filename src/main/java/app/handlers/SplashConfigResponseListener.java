package app.handlers;

import com.android.volley.Response;
import com.quadenia.livescroeboard.Splesh.SplashActivity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads the splash ad ids from the config response, then loads the splash ad; the next screen
 * opens once that ad is closed or fails. A malformed response moves on at once.
 */
public class SplashConfigResponseListener implements Response.Listener<String> {
    public final SplashActivity activity;

    public SplashConfigResponseListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        try {
            JSONObject root = new JSONObject(response);
            AdConfig.adsSecond = root.getInt("ads_second");
            JSONObject data = root.getJSONObject("data");
            boolean on = root.getString("ads_status").equals("on");
            AdConfig.primaryAdId = on ? data.optString("google_interstitial_splash") : "";
            AdConfig.fallbackAdId = on ? data.optString("google_app_open_splash") : "";
            activity.loadAd();
        } catch (JSONException e) {
            AdConfig.adInProgress = false;
            activity.startNextScreen();
        }
    }
}
