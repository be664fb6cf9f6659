/*
 * Drives the results and upcoming screens under Robolectric against the data server that setUp
 * starts before each test. The tests check the rows each screen shows, bottom-pull paging, opening
 * a match through an interstitial, and that a refresh ends on an empty answer, a stopped server,
 * offline state, or a screen destroyed while a request is pending. Each test builds its activity,
 * reaches the list fragment or its views, and waits on named conditions through TestSupport.until,
 * because answers arrive asynchronously. Steps inside a test build on each other: paging counts on
 * the first ten rows, and data edits change what the next request returns.
 */
package com.quadenia.livescroeboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;
import com.quadenia.livescroeboard.activities.CriclineHomeActivity;
import com.quadenia.livescroeboard.activities.ResultActivty;
import com.quadenia.livescroeboard.activities.UpCommingActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.handlers.AdConfig;
import app.matchstats.MatchResultFragment;
import app.matchstats.UpcomingMatchesFragment;
import java.util.ArrayList;
import java.util.List;

/** The results and upcoming lists against the data server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2000dp")
public class ListScreensTest {

    @Before
    public void setUp() throws Exception {
        // Ad settings are static, so they are reset with ads off before each test. A flag one test
        // turns on cannot then put an interstitial in front of another test's navigation.
        TestSupport.resetAds(false);
        TestSupport.startServer();
    }

    @Test
    public void resultsShowTenRowsAndAPullAtTheBottomAddsTheNext() throws Exception {
        ResultActivty activity = Robolectric.buildActivity(ResultActivty.class).setup().get();
        // The results screen holds its list as its first fragment; the cast fails if any other
        // fragment is registered ahead of it.
        MatchResultFragment results = (MatchResultFragment) activity.getSupportFragmentManager().getFragments().get(0);
        // The first request gives one page of ten rows, starting at match 201.
        TestSupport.until("first page", () -> results.matches.size() == 10);
        assertEquals("201", results.matches.get(0).getMatchId());
        assertTrue(TestSupport.texts(results.recyclerView).contains("Delhi Dashers won by 8 runs"));

        // The pull listener is taken from the layout and called directly instead of simulating a
        // swipe gesture. setRefreshing(true) first puts the indicator where a real pull would
        // leave it, so the test can see the screen turn it off.
        SwipyRefreshLayout.OnRefreshListener pull = (SwipyRefreshLayout.OnRefreshListener) TestSupport.refreshListener(results.refreshLayout);
        results.refreshLayout.setRefreshing(true);
        // A BOTTOM pull asks for the next page and appends it: ten rows plus three gives 13, and
        // row 10 is the first of the new page.
        pull.onRefresh(SwipyRefreshLayoutDirection.BOTTOM);
        TestSupport.until("second page", () -> results.matches.size() == 13);
        assertEquals("Kolkata Knights vs Mumbai Mavericks, 11th Match", results.matches.get(10).getTitle());
        // The indicator is only checked after the rows arrive, so it must be switched off when the
        // page is added.
        TestSupport.until("indicator stopped", () -> !results.refreshLayout.isRefreshing());

        results.refreshLayout.setRefreshing(true);
        // A further pull gets an empty page. The count stays at 13, and the indicator must still
        // stop, or the spinner would stay on for good.
        pull.onRefresh(SwipyRefreshLayoutDirection.BOTTOM);
        TestSupport.until("empty page answered", () -> !results.refreshLayout.isRefreshing());
        assertEquals(13, results.matches.size());
    }

    @Test
    public void tappingAResultOpensItsMatchThroughTheAd() throws Exception {
        // With interstitials on and a unit set, a tap goes through the ad before the match opens.
        AdConfig.interstitialEnabled = true;
        AdConfig.interstitialId = "unit-result";
        ResultActivty activity = Robolectric.buildActivity(ResultActivty.class).setup().get();
        MatchResultFragment results = (MatchResultFragment) activity.getSupportFragmentManager().getFragments().get(0);
        // Waiting for more than three children makes sure row 2 exists before it is tapped.
        TestSupport.until("rows", () -> results.recyclerView.getChildCount() > 3);
        TestSupport.tap(results.recyclerView, 2);
        // The loading dialog is captured right after the tap, while the ad loads, so it can be
        // checked as closed once the match has opened.
        Dialog loading = ShadowDialog.getLatestDialog();
        TestSupport.until("match after the ad", () -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(CriclineHomeActivity.class.getName(), intent.getComponent().getClassName());
        // Row 2 is the third result, so its id is 203, since the rows start at 201.
        assertEquals("203", intent.getStringExtra("MatchId"));
        assertEquals("Result", intent.getStringExtra("MatchType"));
        assertEquals(results.matches.get(2).getTitle(), intent.getStringExtra("Match"));
        assertFalse(loading.isShowing());

        // Ads are turned off again so back finishes the activity at once instead of waiting for
        // another ad.
        AdConfig.interstitialEnabled = false;
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void upcomingShowsTheMatchesAndARefreshReplacesThem() throws Exception {
        // A native unit id lets the screen place a native ad in the ads frame below the list.
        AdConfig.nativeId = "unit-native";
        UpCommingActivity activity = Robolectric.buildActivity(UpCommingActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerUpcoming);
        // The adapter is checked for null first because the list may still be empty of an adapter
        // when the first polls run; four rows are expected from the data.
        TestSupport.until("upcoming rows", () -> list.getAdapter() != null && list.getChildCount() == 4);
        String shown = TestSupport.texts(list);
        // Each field of the first upcoming match (title, time, venue and both sides) must appear
        // somewhere in the row texts.
        for (String field : new String[]{"Kolkata Knights vs Mumbai Mavericks", "2026-12-21 15:30", "Eden Gardens, Kolkata", "Kolkata Knights", "Mumbai Mavericks"}) {
            assertTrue(field, shown.contains(field));
        }
        FrameLayout ads = activity.findViewById(R.id.ads);
        TestSupport.until("native ad below the list", () -> ads.getChildCount() == 1);

        // The venue is edited in the server data. The refreshed list must show the new venue while
        // the count stays at 4, so a refresh replaces the rows instead of adding to them.
        TestSupport.editData("Eden Gardens, Kolkata", "Salt Lake Stadium, Kolkata");
        SwipeRefreshLayout refresh = activity.findViewById(R.id.swipeRefreshLayout);
        ((SwipeRefreshLayout.OnRefreshListener) TestSupport.refreshListener(refresh)).onRefresh();
        TestSupport.until("refreshed rows", () -> TestSupport.texts(list).contains("Salt Lake Stadium"));
        assertEquals(4, list.getAdapter().getItemCount());

        // No matches at all: the refresh still stops.
        TestSupport.editData("\"upcoming\": [", "\"upcoming\": [], \"later\": [");
        ((SwipeRefreshLayout.OnRefreshListener) TestSupport.refreshListener(refresh)).onRefresh();
        // Right after onRefresh the indicator is still on, which proves the stop seen next comes
        // from the empty answer itself.
        assertTrue(refresh.isRefreshing());
        TestSupport.until("empty answer", () -> !refresh.isRefreshing());

        // The server gone: the refresh stops with the weak-connection toast.
        TestSupport.server.stop();
        ((SwipeRefreshLayout.OnRefreshListener) TestSupport.refreshListener(refresh)).onRefresh();
        // With the server stopped the request fails; the screen must show the weak-connection
        // toast and turn the indicator off.
        TestSupport.until("failure toast", () -> activity.getString(R.string.inter_conn_weak).equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(refresh.isRefreshing());

        // Offline, back only shows the connect toast and leaves the screen open.
        TestSupport.offline();
        activity.onBackPressed();
        assertEquals("Please Connect The Internet", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void upcomingKeepsOneListWhenRecreatedAndALateFailureAfterLeavingIsQuiet() throws Exception {
        ActivityController<UpCommingActivity> controller = Robolectric.buildActivity(UpCommingActivity.class).setup();
        // Recreating the activity replays its setup. Only one list fragment may come back, not a
        // second one added on top of the restored one.
        controller.recreate();
        // Glide keeps its own headless fragment (tag com.bumptech.glide.manager) beside the list.
        List<Fragment> lists = new ArrayList<>(controller.get().getSupportFragmentManager().getFragments());
        // Other fragments are dropped so the count checks only list fragments.
        lists.removeIf(fragment -> !(fragment instanceof UpcomingMatchesFragment));
        assertEquals(1, lists.size());
        UpcomingMatchesFragment upcoming = (UpcomingMatchesFragment) lists.get(0);
        // The first load must have answered before the held request starts, or its finish could be
        // mistaken for the late failure.
        TestSupport.until("rows", () -> upcoming.matches != null && !upcoming.swipeRefresh.isRefreshing());

        // The request fails only after the screen is gone: the app keeps running.
        TestSupport.HoldingProxy proxy = new TestSupport.HoldingProxy();
        // The request is started while the proxy is open. The screen is then destroyed before the
        // proxy closes, so the failure comes back after the destroy. The test passes if that late
        // answer still turns the indicator off without crashing.
        upcoming.loadMatches();
        controller.pause().stop().destroy();
        proxy.close();
        TestSupport.until("failure answered", () -> !upcoming.swipeRefresh.isRefreshing());
    }
}
