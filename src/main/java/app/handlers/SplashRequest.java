/*
 * Supplies the form parameters Volley sends with the splash config request. The method, URL and
 * listeners come from the caller, and the activity is kept only to read the package name.
 */
package app.handlers;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.quadenia.livescroeboard.Splesh.SplashActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * The splash screen's config request, posted with the same parameters as MainActivity's.
 */
public class SplashRequest extends StringRequest {
    public final SplashActivity activity;

    public SplashRequest(SplashActivity activity, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.activity = activity;
    }

    @Override
    public Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        params.put("appkey", "YOUR_APP_KEY");
        params.put("os", "android");
        params.put("ver", "7.6");
        // The only parameter that varies, taken from the installed package.
        params.put("pkg_name", activity.getPackageName());
        params.put("device", "htc");
        return params;
    }
}
