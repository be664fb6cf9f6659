/*
 * Tests the live matches screen, built fresh in setUp against the data server and destroyed in
 * tearDown. It checks the rows the server gives, polling that picks up data edits, the footer
 * redirect, row taps that open the match screen with their extras, ad-gated navigation and back,
 * and a title lacking the usual cut marks. All tests share the controller field, and tearDown
 * destroys it so each test's screen is gone before the next one starts.
 */
package com.quadenia.livescroeboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.quadenia.livescroeboard.activities.CriclineHomeActivity;
import com.quadenia.livescroeboard.activities.LiveLineActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;

import app.handlers.AdConfig;

/** The live matches list against the data server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2000dp")
public class LiveListTest {
    private ActivityController<LiveLineActivity> controller;

    @Before
    public void setUp() throws Exception {
        TestSupport.resetAds(false);
        TestSupport.startServer();
        controller = Robolectric.buildActivity(LiveLineActivity.class).setup();
    }

    @After
    public void tearDown() {
        controller.pause().stop().destroy();
    }

    private RecyclerView list() {
        // The list is looked up through the current activity on every call instead of being held
        // in a field.
        return controller.get().findViewById(R.id.recyclerMatches);
    }

    @Test
    public void listShowsTheServersMatchesAndFollowsChanges() throws Exception {
        // The data holds three matches, so three rows are the full first answer.
        TestSupport.until("three rows", () -> list().getChildCount() == 3);
        String shown = TestSupport.texts(list());
        assertTrue(shown, shown.contains("Mumbai Mavericks") && shown.contains("150/4") && shown.contains("India vs England"));

        // Only the server data changes. The new score appearing with no user action shows that the
        // screen polls again and redraws.
        TestSupport.editData("\"wicketA\": \"150/4\"", "\"wicketA\": \"154/4\"");
        TestSupport.until("the new score on a later poll", () -> TestSupport.texts(list()).contains("154/4"));

        // The third poll shows the footer image; its tap opens the stored redirect.
        View footer = controller.get().findViewById(R.id.footer);
        TestSupport.until("footer shown", () -> footer.getVisibility() == View.VISIBLE);
        footer.performClick();
        // The footer click starts a view intent whose data is the redirect address stored from the
        // server answer.
        assertEquals("http://livescore.example/offers", shadowOf(controller.get()).getNextStartedActivity().getDataString());
    }

    @Test
    public void tappingARowOpensTheMatchWithItsExtras() throws Exception {
        TestSupport.until("three rows", () -> list().getChildCount() == 3);
        // Row 0's server title is "…12th Match C.RR: 9.57, R.RR: 7.15|T20 League, …". Match gets
        // the text before "Match", and MatchT is "T20", taken from after the bar.
        TestSupport.tap(list(), 0);
        Intent live = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(CriclineHomeActivity.class.getName(), live.getComponent().getClassName());
        assertEquals("101", live.getStringExtra("MatchId"));
        assertEquals("Live", live.getStringExtra("MatchType"));
        assertEquals("Mumbai Mavericks vs Delhi Dashers, 12th ", live.getStringExtra("Match"));
        assertEquals("T20", live.getStringExtra("MatchT"));

        // Row 2 has no live data, so its tap opens the match as a Result instead of Live.
        TestSupport.tap(list(), 2);
        Intent noLiveData = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals("Result", noLiveData.getStringExtra("MatchType"));
        assertEquals("103", noLiveData.getStringExtra("MatchId"));

        // Ads on and the interval passed: the match opens after the ad, and the time is stamped.
        AdConfig.interstitialEnabled = true;
        AdConfig.interstitialId = "unit-match";
        // Ads are on and the interval has passed, so the tap goes through the interstitial. The
        // stored mytime stamp must then be positive, which shows the ad time was recorded.
        TestSupport.tap(list(), 1);
        TestSupport.until("match after the ad", () -> shadowOf(controller.get()).peekNextStartedActivity() != null);
        assertEquals("102", shadowOf(controller.get()).getNextStartedActivity().getStringExtra("MatchId"));
        assertTrue(controller.get().prefs.getInt("mytime") > 0);
    }

    @Test
    public void backLeavesThroughTheAdOrOnlyToastsOffline() {
        AdConfig.interstitialEnabled = true;
        AdConfig.interstitialId = "unit-back";
        // With ads on, the back button finishes the screen only after the ad, and the ad time is
        // stamped as on a row tap.
        controller.get().findViewById(R.id.backbtn).performClick();
        TestSupport.until("finished after the ad", () -> controller.get().isFinishing());
        assertTrue(controller.get().prefs.getInt("mytime") > 0);

        // A second screen is built while still online, and then the connection drops. Back must
        // only toast and keep the screen open.
        ActivityController<LiveLineActivity> offline = Robolectric.buildActivity(LiveLineActivity.class).setup();
        TestSupport.offline();
        offline.get().onBackPressed();
        assertEquals("Please Connect The Internet", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertFalse(offline.get().isFinishing());
        // This extra controller is destroyed here because tearDown only handles the field.
        offline.pause().stop().destroy();
    }

    @Test
    public void aTitleWithoutTheCutMarksOpensTheMatchUnderTheWholeTitle() throws Exception {
        // The whole title, cut marks and bar included, is replaced by a plain one.
        TestSupport.editData("Mumbai Mavericks vs Delhi Dashers, 12th Match C.RR: 9.57, R.RR: 7.15|T20 League, Wankhede Stadium", "Mumbai v Delhi");
        app.matchstats.MatchesFragment fragment = (app.matchstats.MatchesFragment) controller.get().getSupportFragmentManager().getFragments().get(0);
        // The check waits until a poll has delivered the edited title into the fragment's data,
        // not only its rows.
        TestSupport.until("the edited title", () -> fragment.matches.size() == 3 && fragment.matches.get(0).getJsondata().contains("Mumbai v Delhi"));
        TestSupport.tap(list(), 0);
        Intent live = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals("101", live.getStringExtra("MatchId"));
        // With no cut marks, the whole title goes into the Match extra unchanged.
        assertEquals("Mumbai v Delhi", live.getStringExtra("Match"));
    }
}
