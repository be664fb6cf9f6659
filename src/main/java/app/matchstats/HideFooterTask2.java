package app.matchstats;

import android.view.View;

import com.quadenia.livescroeboard.activities.LiveLineActivity;

public class HideFooterTask2 implements Runnable {

    public HideFooterTask2(MatchesFragment matchesFragment) {
    }

    @Override
    public void run() {
        LiveLineActivity.footerAdView.setVisibility(View.GONE);
    }

}
