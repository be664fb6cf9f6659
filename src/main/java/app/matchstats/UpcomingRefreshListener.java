/*
 * Forwards each swipe-to-refresh gesture on the upcoming-matches screen to loadMatches, which
 * fetches and rebinds the match list.
 */
package app.matchstats;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class UpcomingRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final  UpcomingMatchesFragment fragment;

    public void onRefresh() {
            fragment.loadMatches();
        }

    public UpcomingRefreshListener(UpcomingMatchesFragment fragment) {
            this.fragment = fragment;
        }
}
