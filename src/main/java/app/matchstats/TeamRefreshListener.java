package app.matchstats;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class TeamRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final  ScoreFragment fragment;

    /**
     * Delegates the swipe gesture to ScoreFragment's static fetchScore for the held fragment.
     */
    public void onRefresh() {
            ScoreFragment.fetchScore(this.fragment);
        }

    public TeamRefreshListener(ScoreFragment fragment) {
            this.fragment = fragment;
        }
}
