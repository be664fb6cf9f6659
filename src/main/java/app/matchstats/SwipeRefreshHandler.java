/*
 * Forwards each swipe-to-refresh gesture from the SwipeRefreshLayout to the host fragment's
 * refresh method; it keeps no state of its own.
 */
package app.matchstats;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class SwipeRefreshHandler implements SwipeRefreshLayout.OnRefreshListener {

    public final TabbedFragment host;

    public SwipeRefreshHandler(TabbedFragment host) {
        this.host = host;
    }

    @Override
    public void onRefresh() {
        host.refresh();
    }
}
