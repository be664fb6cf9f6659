/*
 * Opens the match screen for a chosen match id under Robolectric, against the data server. The
 * tests check the tab set, the one-day and Test score panels, blinking and speech on a changed
 * score, the stats tabs or their no-data layout, the empty team tabs, and the playing XI with its
 * refresh and failure paths. open builds the activity with the extras a list tap sends and stores
 * its controller in the shared field. It returns the tab adapter, whose fragmentList holds Live at
 * 0, Stats at 1, Playing XI at 2 and the team tabs after. tearDown destroys whatever controller is
 * current, so tests that open several screens call it themselves between opens, and null the field
 * when they destroy by hand.
 */
package com.quadenia.livescroeboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quadenia.livescroeboard.activities.CriclineHomeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import app.matchstats.MatchStatsFragment;
import app.matchstats.PlayingXiFragment;
import app.matchstats.ScoreFragment;
import app.matchstats.TabbedFragment;
import app.tabs.TabPagerAdapter;

/** The match screen: its tabs, the live score, the stats and the playing XI, against the data server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2000dp")
public class MatchDetailTest {
    /**
     * This field stays null until open runs; it is also set back to null once a test has destroyed
     * the screen itself.
     */
    private ActivityController<CriclineHomeActivity> controller;

    @Before
    public void setUp() throws Exception {
        TestSupport.resetAds(false);
        TestSupport.startServer();
    }

    @After
    public void tearDown() {
        // The null check lets tests that already destroyed their screen, or never opened one, pass
        // through teardown.
        if (controller != null) {
            controller.pause().stop().destroy();
        }
    }

    /**
     * Builds the same extras a list tap sends: the id, a title of "Match " plus the id, type Live
     * and format T20. It then returns the pager adapter of the TabbedFragment that the activity
     * holds first.
     */
    private TabPagerAdapter open(String matchId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CriclineHomeActivity.class)
                .putExtra("MatchId", matchId).putExtra("Match", "Match " + matchId).putExtra("MatchType", "Live").putExtra("MatchT", "T20");
        controller = Robolectric.buildActivity(CriclineHomeActivity.class, intent).setup();
        // The pending work is run before the fragments are read, so the tab host and its pager
        // adapter exist by then.
        TestSupport.idle();
        TabbedFragment tabs = (TabbedFragment) controller.get().getSupportFragmentManager().getFragments().get(0);
        return (TabPagerAdapter) tabs.viewPager.getAdapter();
    }

    private static String text(TextView view) {
        return view.getText().toString();
    }

    @Test
    public void oneDayScoreShowsWhatTheServerGivesAndBlinksOnChange() throws Exception {
        // Match 101 is a one-day game, and its screen gets seven tabs: Live, Stats, Playing XI and
        // four team tabs.
        TabPagerAdapter tabs = open("101");
        assertEquals("Match 101", text(controller.get().findViewById(R.id.matchTitle)));
        assertEquals("[Live, Stats, Playing XI, Team, Team 1, Team 2, Team 3]", tabs.titleList.toString());
        ScoreFragment score = (ScoreFragment) tabs.fragmentList.get(0);
        // The score fields are read only after the first answer has filled in wicket A.
        TestSupport.until("score", () -> text(score.getWicketAView()).equals("150/4"));
        assertEquals("180/6", text(score.getWicketBView()));
        assertEquals("Overs (15.4)", text(score.getOversAView()));
        assertEquals("C.RR(9.57)", text(score.getCrrView()));
        assertEquals("RR(7.15)", text(score.getRrView()));
        assertEquals("R. Sharma", text(score.getBatsmanAView()));
        assertEquals("S. Yadav", text(score.getBatsmanBView()));
        // Runs, balls and strike rate for each batsman are joined with spaces, so one assertion
        // covers three views.
        assertEquals("45 30 150.0", text(score.getRunsAView()) + " " + text(score.getBallsAView()) + " " + text(score.getStrikeRateAView()));
        assertEquals("23 18 127.0", text(score.getRunsBView()) + " " + text(score.getBallsBView()) + " " + text(score.getStrikeRateBView()));
        assertEquals("5 2 2 1", text(score.getS4View()) + " " + text(score.getS6View()) + " " + text(score.getNs4View()) + " " + text(score.getNs6View()));
        assertEquals("Mumbai Mavericks needs 31 runs in 26 balls to win", text(score.getNeedsView()));
        assertEquals(View.VISIBLE, score.getNeedsView().getVisibility());
        assertEquals("K. Yadav", text(score.getBowlerView()));
        // The two rates, two session values and the session over are checked together in the order
        // they are joined.
        assertEquals("42 45 178 181 20", text(score.getRateAView()) + " " + text(score.getRateBView()) + " " + text(score.getSessionAView()) + " " + text(score.getSessionBView()) + " " + text(score.getSessionOverView()));
        assertEquals("Mumbai Mavericks need 31 runs in 26 balls", text(score.getSummaryView()));
        assertEquals("Mumbai Mavericks", text(score.getFavView()));
        assertEquals("1 w 2", text(score.firstBallView) + " " + text(score.thirdBallView) + " " + text(score.sixthBallView));
        assertEquals("Final tickets on sale at the ground from Monday", text(score.getGroundAdView()));
        assertEquals(View.VISIBLE, score.getOneDayLayout().getVisibility());
        assertEquals(View.GONE, score.getTestLayout().getVisibility());
        assertEquals("2", text(score.getScoreView()));
        // The drawable must exist and must not come from the noti_icon resource, so the team image
        // has been replaced by one loaded from the server.
        TestSupport.until("team banners from the server, not the placeholder", () -> score.getTeamAImageView().getDrawable() != null
                && shadowOf(score.getTeamAImageView().getDrawable()).getCreatedFromResId() != R.drawable.noti_icon);

        // The third poll shows the footer ad; its tap opens the stored redirect.
        TestSupport.until("footer ad", () -> score.footerAd.getVisibility() == View.VISIBLE);
        score.footerAd.performClick();
        assertEquals("http://livescore.example/offers", shadowOf(controller.get()).getNextStartedActivity().getDataString());

        // The same score on the next poll does not blink; a new one blinks and, with the speaker ticked, is spoken.
        TestSupport.until("unchanged score", () -> !score.animate);
        // Ticking the speaker sets speakEnabled, so the next change is also read out through the
        // shadowed text-to-speech.
        score.speakerCheck.performClick();
        assertTrue(score.speakEnabled);
        // The animation is reset so hasStarted afterward reflects only the blink caused by the new
        // score.
        score.blinkAnimation.reset();
        // The score goes from "2" to "6": the view updates, the blink starts, and "6 run" is
        // spoken.
        TestSupport.editData("\"score\": \"2\"", "\"score\": \"6\"");
        TestSupport.until("new score", () -> text(score.getScoreView()).equals("6"));
        assertTrue(score.blinkAnimation.hasStarted());
        assertEquals("6 run", shadowOf(score.tts).getLastSpokenText());

        // Data missing the batsmen's separator leaves the screen running with the values before it.
        TestSupport.editData("\"batsman\": \"R. Sharma|S. Yadav\"", "\"batsman\": \"R. Sharma\"");
        // The wicket edit gives a visible sign that a later poll was applied even though the
        // batsman field now lacks its separator.
        TestSupport.editData("\"wicketA\": \"150/4\"", "\"wicketA\": \"152/4\"");
        TestSupport.until("score after the bad data", () -> text(score.getWicketAView()).equals("152/4"));
        // Batsman B keeps its old value and the activity stays open, so the bad field is skipped
        // and the screen keeps running.
        assertEquals("S. Yadav", text(score.getBatsmanBView()));
        assertFalse(controller.get().isFinishing());
    }

    @Test
    public void testMatchShowsTheTestPanel() throws Exception {
        // Match 102 is a Test match, so the Test panel shows and the one-day panel is hidden.
        ScoreFragment score = (ScoreFragment) open("102").fragmentList.get(0);
        TestSupport.until("score", () -> text(score.getWicketAView()).equals("245/5"));
        assertEquals(View.VISIBLE, score.getTestLayout().getVisibility());
        assertEquals(View.GONE, score.getOneDayLayout().getVisibility());
        // The eight Test rates (each side's two, then the draw's two) are joined in display order.
        assertEquals("India 1.85 1.90 England 3.10 3.20 2.40 2.50", text(score.getTestTeamAView()) + " " + text(score.getTestTeamARate1View()) + " "
                + text(score.getTestTeamARate2View()) + " " + text(score.getTestTeamBView()) + " " + text(score.getTestTeamBRate1View()) + " "
                + text(score.getTestTeamBRate2View()) + " " + text(score.getTestDrawRate1View()) + " " + text(score.getTestDrawRate2View()));
        assertEquals("C.RR(3.42)", text(score.getCrrView()));
        // No required rate comes through for this Test innings, so RR reads 0.0 and the needs line
        // is hidden.
        assertEquals("RR(0.0)", text(score.getRrView()));
        assertEquals(View.GONE, score.getNeedsView().getVisibility());
    }

    @Test
    public void statsShowOneTabPerNamedStatOrTheNoDataLayout() throws Exception {
        // The two arrays run in parallel: match i expects tabCounts[i] stat tabs, and 0 means the
        // no-data layout shows instead of the pager.
        String[] ids = {"101", "102", "103"};
        int[] tabCounts = {3, 2, 0};
        for (int i = 0; i < ids.length; i++) {
            MatchStatsFragment stats = (MatchStatsFragment) open(ids[i]).fragmentList.get(1);
            // matchStats set to non-null marks that the stats request has answered, whichever
            // layout it chose.
            TestSupport.until("stats answer", () -> stats.matchStats != null);
            if (tabCounts[i] == 0) {
                assertEquals(View.VISIBLE, stats.noDataLayout.getVisibility());
                assertEquals(View.GONE, stats.mainLayout.getVisibility());
            } else {
                assertEquals(tabCounts[i], stats.viewPager.getAdapter().getCount());
                assertEquals(View.VISIBLE, stats.mainLayout.getVisibility());
                assertFalse(text(stats.matchDetailText).isEmpty());
            }
            // Each pass destroys its screen here because the next open overwrites the field.
            tearDown();
        }
        // With the field null, the @After step skips the already destroyed screen if the next open
        // throws before assigning it.
        controller = null;
        TabPagerAdapter matchTabs = open("101");
        MatchStatsFragment stats = (MatchStatsFragment) matchTabs.fragmentList.get(1);
        TestSupport.until("three stat tabs", () -> stats.viewPager.getAdapter() != null);
        // The first stat tab's page is reached through the Stats fragment's own pager adapter.
        androidx.fragment.app.Fragment first = ((TabPagerAdapter) stats.viewPager.getAdapter()).fragmentList.get(0);
        TestSupport.until("first stat page", () -> first.getView() != null);
        assertTrue(text(first.getView().findViewById(R.id.description)).startsWith("Played 30: Mumbai 17, Delhi 13"));
        // Walking up from the stat page must reach the Stats tab's inner pager, so stat pages are
        // not hosted in some other container.
        android.view.ViewParent parent = first.getView().getParent();
        while (parent != null && parent != stats.viewPager) {
            parent = parent.getParent();
        }
        assertEquals("the stat's text sits in the Stats tab's own pager", stats.viewPager, parent);
        ViewGroup outer = ((TabbedFragment) controller.get().getSupportFragmentManager().getFragments().get(0)).viewPager;
        // Every page in the outer pager must belong to one of the match screen's own tab
        // fragments, so no stat page is placed there.
        for (int c = 0; c < outer.getChildCount(); c++) {
            View page = outer.getChildAt(c);
            assertTrue("only the match screen's tabs in its pager", matchTabs.fragmentList.stream().anyMatch(f -> f.getView() == page));
        }
        tearDown();

        // A failed request: the weak-connection toast.
        TestSupport.server.stop();
        // With the server stopped, opening the match must end with the weak-connection toast.
        open("101");
        TestSupport.until("failure toast", () -> controller.get().getString(R.string.inter_conn_weak).equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void teamTabsOpenWithTheirEmptyLists() throws Exception {
        TabPagerAdapter tabs = open("101");
        TabbedFragment host = (TabbedFragment) controller.get().getSupportFragmentManager().getFragments().get(0);
        // Pages 3 to 6 are the team tabs. Selecting each one makes its fragment view exist before
        // its list is read.
        for (int page = 3; page < 7; page++) {
            host.viewPager.setCurrentItem(page);
            TestSupport.idle();
            androidx.recyclerview.widget.RecyclerView list = tabs.fragmentList.get(page).getView().findViewById(R.id.recyclerTeamA);
            // The team lists get no adapter and no rows.
            assertEquals(null, list.getAdapter());
            assertEquals(0, list.getChildCount());
        }
    }

    @Test
    public void playingXiGroupsPlayersBySideAndInningsAndRefreshesWithoutDuplicates() throws Exception {
        TabPagerAdapter tabs = open("102");
        TabbedFragment host = (TabbedFragment) controller.get().getSupportFragmentManager().getFragments().get(0);
        // The Playing XI page is selected first so its fragment view and list exist.
        host.viewPager.setCurrentItem(2);
        TestSupport.idle();
        PlayingXiFragment players = (PlayingXiFragment) tabs.fragmentList.get(2);
        // Match 102 has two innings for each side, so headers for all four side and innings pairs
        // are expected.
        TestSupport.until("players", () -> players.playersView != null && players.playersView.getChildCount() == 20);
        String shown = TestSupport.texts(players.playersView);
        for (String header : new String[]{"Team A - Innings 1", "Team A - Innings 2", "Team B - Innings 1", "Team B - Innings 2"}) {
            assertTrue(header, shown.contains(header));
        }
        ((SwipeRefreshLayout.OnRefreshListener) TestSupport.refreshListener(players.swipeRefresh)).onRefresh();
        // After a refresh the child count is again 20, so the new answer replaces the rows instead
        // of adding them a second time.
        TestSupport.until("refreshed", () -> !players.swipeRefresh.isRefreshing());
        assertEquals(20, players.playersView.getChildCount());

        // Renaming the key 102 to 999 leaves the server with no players for this match. The load
        // must toast the API error, stop the indicator and keep the rows already shown.
        TestSupport.editData("\"102\": [", "\"999\": [");
        players.loadPlayers();
        TestSupport.until("api error toast", () -> controller.get().getString(R.string.api_error).equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(players.swipeRefresh.isRefreshing());
        assertEquals(20, players.playersView.getChildCount());

        TestSupport.offline();
        // Offline, the no-internet toast is checked at once with no wait, so this path toasts
        // before any request is made.
        players.loadPlayers();
        assertEquals(controller.get().getString(R.string.no_internet), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void playingXiFailuresStopTheSpinner() throws Exception {
        TabPagerAdapter tabs = open("101");
        ((TabbedFragment) controller.get().getSupportFragmentManager().getFragments().get(0)).viewPager.setCurrentItem(2);
        TestSupport.idle();
        PlayingXiFragment players = (PlayingXiFragment) tabs.fragmentList.get(2);
        // The first load must have finished before the failure cases start, so their results are
        // not mixed with it.
        TestSupport.until("players", () -> players.playersView != null && players.playersView.getChildCount() > 0 && !players.swipeRefresh.isRefreshing());

        // A server error, with no body: the error toast.
        TestSupport.editData("\"players\": {", "\"players\": {{");
        // The doubled brace makes the players data unparseable, and the load must end with the API
        // error toast and the indicator off.
        players.loadPlayers();
        TestSupport.until("api error toast", () -> controller.get().getString(R.string.api_error).equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(players.swipeRefresh.isRefreshing());

        // A request that fails only after the screen is gone: the app keeps running.
        TestSupport.HoldingProxy proxy = new TestSupport.HoldingProxy();
        // With the proxy open the request is held, so the indicator is still on when the screen is
        // destroyed.
        players.loadPlayers();
        assertTrue(players.swipeRefresh.isRefreshing());
        controller.pause().stop().destroy();
        // The field is cleared because this screen is already destroyed and tearDown must not
        // destroy it again.
        controller = null;
        proxy.close();
        // Closing the proxy lets the held request fail after the destroy, and its handler must
        // still turn the indicator off without crashing.
        TestSupport.until("failure answered", () -> !players.swipeRefresh.isRefreshing());
    }
}
