package app.matchstats;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class RefreshListener3 implements SwipeRefreshLayout.OnRefreshListener {

    public final TabbedFragment owner;

    public RefreshListener3(TabbedFragment tabbedFragment) {
        super();
        owner = tabbedFragment;
    }

    @Override
    public void onRefresh() {
        owner.refresh();
    }
}
