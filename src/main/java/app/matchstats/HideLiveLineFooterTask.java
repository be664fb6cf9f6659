/*
 * A Runnable that hides LiveLineActivity's static footer ad view when run; the fragment passed in
 * is not kept.
 */
package app.matchstats;

import android.view.View;

import com.quadenia.livescroeboard.activities.LiveLineActivity;

public class HideLiveLineFooterTask implements Runnable {

    public HideLiveLineFooterTask(MatchesFragment matchesFragment) {
    }

    @Override
    public void run() {
        LiveLineActivity.footerAdView.setVisibility(View.GONE);
    }

}
