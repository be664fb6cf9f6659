package app.matchstats;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class TeamRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final  ScoreFragment fragment;

    /**
     * Delegates the swipe gesture to ScoreFragment's static reload for the held fragment.
     */
    public void onRefresh() {
            ScoreFragment.reload(this.fragment);
        }

    public TeamRefreshListener(ScoreFragment fragment) {
            this.fragment = fragment;
        }
}
