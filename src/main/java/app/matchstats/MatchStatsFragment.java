/*
 * Shows up to three stat pages for the current match in tabs. onCreateView inflates the layout and
 * links the tabs to the pager. When online, it shows progress and enqueues a stats request keyed
 * by a static match id. StatsResponseCallback later fills matchStats and the header text, toggles
 * the main and no-data layouts, and calls addStatFragments, which turns the first entry's name and
 * description pairs into pages.
 */
package app.matchstats;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import com.quadenia.livescroeboard.R;
import com.quadenia.livescroeboard.activities.CriclineHomeActivity;
import com.quadenia.livescroeboard.model.MatchStatsModel;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Vector;

import app.tabs.TabPagerAdapter;

public class MatchStatsFragment extends BaseFragment {


    /**
     * Set in onCreateView and used by the callback for toasts and strings.
     */
    public Context activity;
    public TextView matchDetailText;

    public TabLayout tabs;

    public LinearLayout mainLayout;
    public LinearLayout noDataLayout;
    public ViewPager viewPager;

    /**
     * Null until a successful reply, then a fresh list holding at most the first returned entry.
     */
    public ArrayList<MatchStatsModel.Entry> matchStats;

    public MatchStatsFragment() {
        new Vector<>();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_match_stats, container, false);
        activity = getActivity();

        mainLayout = rootView.findViewById(R.id.mainLy);
        noDataLayout = rootView.findViewById(R.id.noDataLy);
        tabs = rootView.findViewById(R.id.sliding_tabs);
        viewPager = rootView.findViewById(R.id.viewPager);
        // Linked before any adapter exists; the pager stays empty until addStatFragments sets one.
        tabs.setupWithViewPager(viewPager);

        matchDetailText = rootView.findViewById(R.id.matchDetail);

        if (getActivity() != null) {
            try {
                if (isNetworkAvailable()) {
                    // Every callback path dismisses this progress: success, a false success flag,
                    // an exception, and failure.
                    showProgress("Loading..");

                    HashMap<String, String> loginMapData = new HashMap<>();
                    // The only request parameter is the match id, read from a static field, so it
                    // reflects whichever match was opened last.
                    loginMapData.put("MatchId", "" + CriclineHomeActivity.matchId);

                    createApi("http://scores.example/api/values/").getMatchStats(loginMapData)
                            .enqueue(new StatsResponseCallback(this));
                } else {
                    // Offline: a toast only; no progress was shown and both layouts stay as
                    // inflated.
                    showToast(activity, getString(R.string.no_internet));
                }
            } catch (Exception e) {
            }
        }


        return rootView;
    }

    /**
     * Needs at least one entry in matchStats and an attached fragment, since get(0) and
     * getActivity() are used unchecked; the callback calls it only right after adding an entry. A
     * slot becomes a page only when its name is non-null and non-empty, in slot order. Example:
     * names "A", "" and "C" give two tabs, A then C, holding stat1descr and stat3descr.
     */
    public static void addStatFragments(MatchStatsFragment fragment) {
        TabPagerAdapter adapter = new TabPagerAdapter(fragment.getActivity().getSupportFragmentManager());
        if (fragment.matchStats.get(0).getStat1name() != null && fragment.matchStats.get(0).getStat1name().length() > 0) {
            DescriptionFragment df = new DescriptionFragment();
            Bundle b = new Bundle();
            b.putSerializable("webViewData", fragment.matchStats.get(0).getStat1descr());
            df.setArguments(b);
            String title = fragment.matchStats.get(0).getStat1name();
            fragment.matchStats.get(0).getStat1descr();
            // Both lists are filled together, so the title at each index belongs to the page at
            // the same index.
            adapter.fragmentList.add(df);
            adapter.titleList.add(title);
            Log.e(" addFragment ", " addFragment ");
        }
        if (fragment.matchStats.get(0).getStat2name() != null && fragment.matchStats.get(0).getStat2name().length() > 0) {
            DescriptionFragment df = new DescriptionFragment();
            Bundle b = new Bundle();
            b.putSerializable("webViewData", fragment.matchStats.get(0).getStat2descr());
            df.setArguments(b);
            String title = fragment.matchStats.get(0).getStat2name();
            fragment.matchStats.get(0).getStat2descr();
            adapter.fragmentList.add(df);
            adapter.titleList.add(title);
            Log.e(" addFragment ", " addFragment ");
        }
        if (fragment.matchStats.get(0).getStat3name() != null && fragment.matchStats.get(0).getStat3name().length() > 0) {
            DescriptionFragment df = new DescriptionFragment();
            Bundle b = new Bundle();
            b.putSerializable("webViewData", fragment.matchStats.get(0).getStat3descr());
            df.setArguments(b);
            String title = fragment.matchStats.get(0).getStat3name();
            fragment.matchStats.get(0).getStat3descr();
            adapter.fragmentList.add(df);
            adapter.titleList.add(title);
            Log.e(" addFragment ", " addFragment ");
        }

        // A new adapter replaces any earlier one, so a second reply rebuilds the tabs rather than
        // appending.
        fragment.viewPager.setAdapter(adapter);

    }
}
