package app.matchstats;

import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

/**
 * Set as the refresh listener of MatchResultFragment's layout, and holds that fragment. A pull at
 * the bottom asks for the next rows: the range after the one last asked for, as long.
 */
public class RefreshListener implements SwipyRefreshLayout.OnRefreshListener {

    public final MatchResultFragment fragment;

    public RefreshListener(MatchResultFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(SwipyRefreshLayoutDirection direction) {
        int count = fragment.pageSize - fragment.currentPage + 1;
        fragment.currentPage = fragment.pageSize + 1;
        fragment.pageSize += count;
        fragment.loadMatches(fragment.currentPage, fragment.pageSize);
    }
}
