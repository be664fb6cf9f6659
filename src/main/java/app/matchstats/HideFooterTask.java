/*
 * Runnable that hides the fragment's footer ad view with GONE, so the view also stops taking
 * layout space.
 */
package app.matchstats;

import android.view.View;

public class HideFooterTask implements Runnable {
    public final ScoreFragment fragment;

    public HideFooterTask(ScoreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.footerAd.setVisibility(View.GONE);
    }
}
