package app.handlers;

import com.quadenia.livescroeboard.Splesh.SplashActivity;

import java.util.HashMap;
import java.util.Map;

import s.p_2;

/**
 * The splash screen's config request, posted with the same parameters as MainActivity's.
 */
public class SplashRequest extends t.j_2 {
    public final SplashActivity activity;

    public SplashRequest(SplashActivity activity, int method, String url, p_2.b_2 listener, p_2.a_2 errorListener) {
        super(method, url, listener, errorListener);
        this.activity = activity;
    }

    @Override
    public Map<String, String> i() {
        Map<String, String> params = new HashMap<>();
        params.put("appkey", "YOUR_APP_KEY");
        params.put("os", "android");
        params.put("ver", "7.6");
        params.put("pkg_name", activity.getPackageName());
        params.put("device", "htc");
        return params;
    }
}
