/*
 * Checks the start screens one at a time with Robolectric, asserting on the intents each screen
 * starts rather than opening them. setUp() resets the ad settings because AdConfig's static fields
 * outlive each test. next() pops the next started intent, so calling it also clears that intent
 * before the following check. Timing is tested either by advancing the looper's fake clock, as for
 * the offline splash, or by polling with TestSupport.until() while real background work runs.
 */
package com.quadenia.livescroeboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.nabinbhandari.android.permissions.PermissionsActivity;
import com.quadenia.livescroeboard.Splesh.ExitActivity;
import com.quadenia.livescroeboard.Splesh.MainActivity;
import com.quadenia.livescroeboard.Splesh.Permission;
import com.quadenia.livescroeboard.Splesh.SplashActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.TimeUnit;

import app.handlers.AdConfig;
import app.handlers.SplashConfigResponseListener;

/** The splash, permission and privacy, and exit screens. */
@RunWith(RobolectricTestRunner.class)
public class StartFlowTest {

    @Before
    public void setUp() {
        TestSupport.resetAds(true);
    }

    private static String next(Activity activity) {
        // getNextStartedActivity removes the intent it returns, so two calls in a row see
        // different intents; null means nothing else was started.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    private static void grantStorage() {
        // Granting both storage permissions makes the splash and the privacy button go to
        // MainActivity rather than to Permission or PermissionsActivity.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Test
    public void offlineSplashWaitsThreeSecondsThenOpensPermissionOrMenu() {
        // With no active network the splash makes no config request and moves on only by its
        // timer.
        TestSupport.offline();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // After 2 s of fake time nothing has started; one more second, 3 s in all, opens
        // Permission because storage is not yet granted.
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS);
        assertNull(next(splash));
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        assertEquals(Permission.class.getName(), next(splash));

        grantStorage();
        // A second splash, now with storage granted, opens MainActivity after the same 3 s.
        splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(3, TimeUnit.SECONDS);
        assertEquals(MainActivity.class.getName(), next(splash));
    }

    @Test
    public void onlineSplashConfigRequestFailsAndMovesOn() {
        // This online config request is expected to fail; the splash must still move on and leave
        // no ad in progress.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        TestSupport.until("next screen after the failed config request", () -> shadowOf(splash).peekNextStartedActivity() != null);
        assertEquals(Permission.class.getName(), next(splash));
        assertFalse(AdConfig.adInProgress);
    }

    @Test
    public void configResponseLoadsTheSplashAdAndMovesOnWhenItCloses() {
        TestSupport.offline();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Feeds the listener a response directly: ads_second becomes adsSecond (30),
        // google_interstitial_splash becomes primaryAdId ("unit-1"), and an ad load starts.
        new SplashConfigResponseListener(splash).onResponse("{\"ads_status\":\"on\",\"ads_second\":30,\"data\":{\"google_interstitial_splash\":\"unit-1\"}}");
        assertEquals(30, AdConfig.adsSecond);
        assertEquals("unit-1", AdConfig.primaryAdId);
        assertTrue(AdConfig.adStarted);
        TestSupport.until("next screen after the splash ad", () -> shadowOf(splash).peekNextStartedActivity() != null);
        // Permission again, since storage is not granted in this test.
        assertEquals(Permission.class.getName(), next(splash));
        assertFalse(AdConfig.adInProgress);

        // Ads off: both ids are cleared, the fallback load fails and the next screen opens.
        new SplashConfigResponseListener(splash).onResponse("{\"ads_status\":\"off\",\"ads_second\":0,\"data\":{\"google_interstitial_splash\":\"unit-1\"}}");
        assertEquals("", AdConfig.primaryAdId);
        TestSupport.until("next screen after the failed fallback ad", () -> shadowOf(splash).peekNextStartedActivity() != null);
        // The result is ignored; this call only clears the started intent so the next case starts
        // from an empty queue.
        next(splash);

        // Only the fallback id: that ad loads, and its closing opens the next screen.
        new SplashConfigResponseListener(splash).onResponse("{\"ads_status\":\"on\",\"ads_second\":0,\"data\":{\"google_app_open_splash\":\"unit-2\"}}");
        // Both conditions must hold: a started screen alone would not show that the fallback ad
        // was loaded.
        TestSupport.until("next screen after the fallback ad", () -> splash.interstitialAd != null && shadowOf(splash).peekNextStartedActivity() != null);
        next(splash);

        // A malformed response moves on at once.
        new SplashConfigResponseListener(splash).onResponse("not json");
        // No wait is needed, because the parse failure starts Permission synchronously inside
        // onResponse.
        assertEquals(Permission.class.getName(), next(splash));
    }

    @Test
    public void privacyDialogShowsUntilAllowed() {
        Permission first = Robolectric.buildActivity(Permission.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog opens on creation while the Privacy preference is unset.
        assertTrue(dialog.isShowing());
        TextView text = dialog.findViewById(R.id.txt1);
        // The text ends with the quoted link words that privacyPolicyWordsOpenThePolicyPage finds
        // as a clickable span.
        assertTrue(text.getText().toString().endsWith("\"Privacy Policy\""));
        dialog.findViewById(R.id.notnow).performClick();
        assertFalse(dialog.isShowing());
        // Not now leaves Privacy false, so the next Permission shows a new dialog.
        assertFalse(first.prefs.getBoolean("Privacy", false));

        Robolectric.buildActivity(Permission.class).setup();
        Dialog again = ShadowDialog.getLatestDialog();
        assertNotSame(dialog, again);
        assertTrue(again.isShowing());
        again.findViewById(R.id.allow).performClick();
        assertFalse(again.isShowing());

        Robolectric.buildActivity(Permission.class).setup();
        // After Allow, a third Permission shows no dialog, so the latest dialog is still the
        // dismissed one from the second activity.
        assertSame(again, ShadowDialog.getLatestDialog());
    }

    @Test
    public void privacyPolicyWordsOpenThePolicyPage() {
        Permission permission = Robolectric.buildActivity(Permission.class).setup().get();
        TextView text = ShadowDialog.getLatestDialog().findViewById(R.id.txt1);
        Spanned spanned = (Spanned) text.getText();
        ClickableSpan[] spans = spanned.getSpans(0, spanned.length(), ClickableSpan.class);
        // Only the first span is checked, and it must cover exactly the quoted words, quotes
        // included.
        assertEquals("\"Privacy Policy\"", spanned.subSequence(spanned.getSpanStart(spans[0]), spanned.getSpanEnd(spans[0])).toString());
        spans[0].onClick(text);
        Intent intent = shadowOf(permission).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // Only the action and the http prefix of the data are checked, not the full address.
        assertTrue(intent.getDataString().startsWith("http"));
    }

    @Test
    public void permissionButtonAsksThenOpensMenuAndBackOpensExit() {
        Permission permission = Robolectric.buildActivity(Permission.class).setup().get();
        permission.findViewById(R.id.privacy_button).performClick();
        // Without storage, the button goes through the permission check, which opens
        // PermissionsActivity.
        assertEquals(PermissionsActivity.class.getName(), next(permission));

        grantStorage();
        permission.findViewById(R.id.privacy_button).performClick();
        assertEquals(MainActivity.class.getName(), next(permission));

        // Back opens ExitActivity and leaves Permission running underneath.
        permission.onBackPressed();
        assertEquals(ExitActivity.class.getName(), next(permission));
        assertFalse(permission.isFinishing());
    }

    @Test
    public void exitYesClosesTheAppAndNoGoesBack() {
        ExitActivity exit = Robolectric.buildActivity(ExitActivity.class).setup().get();
        // The test checks only that each button finishes ExitActivity, not what happens to the
        // rest of the task.
        exit.findViewById(R.id.btnNo).performClick();
        assertTrue(exit.isFinishing());
        ExitActivity exit2 = Robolectric.buildActivity(ExitActivity.class).setup().get();
        exit2.findViewById(R.id.btnYes).performClick();
        assertTrue(exit2.isFinishing());
    }
}
