/*
 * Shows the footer banner: it runs on the UI thread when MatchesFragment.showFooter finds the
 * saved footer flag set to "1". It makes the shared footer view visible, loads the saved image
 * address into it, and makes a tap open the saved redirect address.
 */
package app.matchstats;

import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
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
            // Skipping Glide's memory cache makes each run load the image again instead of reusing
            // a copy held in memory.
            Glide.with(fragment.getActivity()).load(fragment.prefs.getString("starMainfooterurl", "")).skipMemoryCache(true).diskCacheStrategy(ImageOptions.DEFAULT).into(LiveLineActivity.footerAdView);
            LiveLineActivity.footerAdView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The redirect is read at tap time, so a value saved later applies without a
                    // new listener; an empty value makes the tap do nothing.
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
