/*
 * Connects a TabLayout to the owning TabbedFragment's ViewPager: selecting a tab moves the pager
 * to the page at the same position, while unselect and reselect events are ignored.
 */
package app.matchstats;

import com.google.android.material.tabs.TabLayout;

public class TabListener implements TabLayout.OnTabSelectedListener {

    public final TabbedFragment owner;

    public TabListener(TabbedFragment tabbedFragment) {
        super();
        owner = tabbedFragment;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        owner.viewPager.setCurrentItem(tab.getPosition());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }
}
