package app.matchstats;

import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

/**
 * Shows the footer and loads its image from the stored URL. A click opens the stored redirect
 * only while attached and a URL is stored. Exceptions are ignored.
 */
public class FooterAdLoader implements Runnable {
    public final ScoreFragment fragment;

    public FooterAdLoader(ScoreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        try {
            fragment.footerAd.setVisibility(View.VISIBLE);
            Glide.with(fragment).
                    load(fragment.prefs.getString("starMainfooterurl", "")).
                    skipMemoryCache(true).
                    diskCacheStrategy(DiskCacheStrategy.ALL).
                    into(fragment.footerAd);
            fragment.footerAd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (fragment.getActivity() != null && !TextUtils.isEmpty(fragment.prefs.getString("starMainfooterurl", ""))) {
                        fragment.openUrl(fragment.prefs.getString("starMainfooterredirect", ""));
                    }
                }
            });
        } catch (Exception e) {
        }
    }
}
