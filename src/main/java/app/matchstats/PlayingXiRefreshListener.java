/*
 * Forwards each swipe-to-refresh gesture on the players screen to loadPlayers, which reloads the
 * list.
 */
package app.matchstats;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class PlayingXiRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final PlayingXiFragment fragment;

    public void onRefresh() {
        fragment.loadPlayers();
    }


    public PlayingXiRefreshListener(PlayingXiFragment fragment) {
        this.fragment = fragment;
    }
}
