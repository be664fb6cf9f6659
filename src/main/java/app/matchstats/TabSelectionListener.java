/*
 * Keeps the host's view pager in step with the tab strip: selecting a tab moves the pager to the
 * page at that tab's position, while unselect and reselect events are ignored.
 */
package app.matchstats;

import com.google.android.material.tabs.TabLayout;

public class TabSelectionListener implements TabLayout.OnTabSelectedListener {

    public final TabbedFragment host;

    public TabSelectionListener(TabbedFragment host) {
        this.host = host;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        host.viewPager.setCurrentItem(tab.getPosition());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
