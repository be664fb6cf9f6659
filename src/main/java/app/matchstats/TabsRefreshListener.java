/*
 * Passes each swipe-to-refresh gesture of a SwipeRefreshLayout on to the TabbedFragment it was
 * built with, by calling its refresh.
 */
package app.matchstats;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class TabsRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public final TabbedFragment owner;

    public TabsRefreshListener(TabbedFragment tabbedFragment) {
        super();
        owner = tabbedFragment;
    }

    @Override
    public void onRefresh() {
        owner.refresh();
    }
}
