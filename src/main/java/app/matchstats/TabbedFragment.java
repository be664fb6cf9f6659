/*
 * Sets up a ViewPager of seven match pages with titled tabs and lets a swipe-down rebuild them.
 * onCreateView finds the views, wires the refresh and tab listeners, and links the tabs to the
 * pager. It then calls refresh, which fills a new TabPagerAdapter with fresh fragment instances
 * and their titles in matching order.
 */
package app.matchstats;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.quadenia.livescroeboard.R;

import app.tabs.TabPagerAdapter;

/**
 * The match screen's tabs: live score, stats, playing XI and the team lists. A pull on the tabs
 * builds them anew, so each page loads its data again.
 */
public class TabbedFragment extends Fragment {
    public ViewPager viewPager;
    public TabLayout tabs;
    public SwipeRefreshLayout swipeRefresh;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_tabs, container, false);
        viewPager = rootView.findViewById(R.id.matchTabsPager);
        tabs = rootView.findViewById(R.id.sliding_tabs);
        swipeRefresh = rootView.findViewById(R.id.swipeRefreshLayout);
        swipeRefresh.setOnRefreshListener(new TabsRefreshListener(this));
        // setupWithViewPager reads tab titles from the pager's adapter, so the tabs fill in once
        // refresh sets one.
        tabs.setupWithViewPager(viewPager);
        tabs.addOnTabSelectedListener(new TabListener(this));
        // Must come after the findViewById calls, since refresh uses viewPager and swipeRefresh.
        refresh();
        return rootView;
    }

    public void refresh() {
        // A new adapter each time replaces every page, so each fragment is created again and
        // reloads its data.
        TabPagerAdapter adapter = new TabPagerAdapter(getChildFragmentManager());
        // fragmentList and titleList are paired by index; adding to one without the other shifts
        // the tab names.
        adapter.fragmentList.add(new ScoreFragment());
        adapter.titleList.add("Live");
        adapter.fragmentList.add(new MatchStatsFragment());
        adapter.titleList.add("Stats");
        adapter.fragmentList.add(new PlayingXiFragment());
        adapter.titleList.add("Playing XI");
        adapter.fragmentList.add(new TeamFragment());
        adapter.titleList.add("Team");
        adapter.fragmentList.add(new TeamListFragmentOne());
        adapter.titleList.add("Team 1");
        adapter.fragmentList.add(new TeamListFragmentTwo());
        adapter.titleList.add("Team 2");
        adapter.fragmentList.add(new TeamListFragmentThree());
        adapter.titleList.add("Team 3");
        viewPager.setAdapter(adapter);
        // Stops the spinner at once; each page loads its data on its own afterwards.
        swipeRefresh.setRefreshing(false);
    }
}
