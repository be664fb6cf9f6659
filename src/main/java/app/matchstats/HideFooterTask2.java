package app.matchstats;

import android.view.View;

import com.quadenia.livescroeboard.activities.CriclineMultiHomeActivity;

public class HideFooterTask2 implements Runnable {

    public HideFooterTask2(MatchesFragment matchesFragment) {
    }

    @Override
    public void run() {
        CriclineMultiHomeActivity.footerAdView.setVisibility(View.GONE);
    }

}
