package app.matchstats;

import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;

/**
 * Set as the refresh listener of MatchResultFragment's layout, and holds that fragment.
 */
public class RefreshListener implements SwipyRefreshLayout.g_2 {

    public final MatchResultFragment fragment;

    public RefreshListener(MatchResultFragment fragment) {
        this.fragment = fragment;
    }
}
