package app.matchstats;

import android.text.TextUtils;
import android.view.View;

import com.quadenia.livescroeboard.activities.LiveLineActivity;
import app.resourcecache.ImageOptions;

public class FooterImageTask implements Runnable {


    public final MatchesFragment fragment;

    public FooterImageTask(MatchesFragment matchesFragment) {
        fragment = matchesFragment;
    }

    @Override
    public void run() {
        try {
            LiveLineActivity.footerAdView.setVisibility(View.VISIBLE);
            com.bumptech.glide.b_2.g(fragment.getActivity()).j(fragment.prefs.getString("starMainfooterurl", "")).p(true).f(ImageOptions.DEFAULT).B(LiveLineActivity.footerAdView);
            LiveLineActivity.footerAdView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!TextUtils.isEmpty(fragment.prefs.getString("starMainfooterredirect", ""))) {
                        if (fragment.getActivity() != null) {
                            fragment.openUrl(fragment.prefs.getString("starMainfooterredirect", ""));
                        }
                    }
                }
            });
        } catch (Exception e) {
        }
    }
}
