/*
 * Checks the main menu and settings screens under Robolectric without the data server. The tests
 * cover which screen or address each button starts with ads off and with interstitials on, the
 * no-internet dialog and how it closes once connectivity returns, the native ad in the menu, and
 * the settings rows. Each test resets ads off first. The next helper takes the next started intent
 * off the queue, so each tap is matched against the intent it produced.
 */
package com.quadenia.livescroeboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.quadenia.livescroeboard.Splesh.ExitActivity;
import com.quadenia.livescroeboard.Splesh.MainActivity;
import com.quadenia.livescroeboard.Splesh.SettingActivity;
import com.quadenia.livescroeboard.activities.LiveLineActivity;
import com.quadenia.livescroeboard.activities.ResultActivty;
import com.quadenia.livescroeboard.activities.UpCommingActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import app.handlers.AdConfig;
import app.handlers.PrefsHelper;

/** The main menu and the settings screen. */
@RunWith(RobolectricTestRunner.class)
public class MenuTest {

    @Before
    public void setUp() {
        TestSupport.resetAds(false);
    }

    /**
     * Returns the class name for an intent aimed at a component, the data string for one without a
     * component (store and web links), and null when nothing was started.
     */
    private static String next(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : intent.getComponent() == null ? intent.getDataString() : intent.getComponent().getClassName();
    }

    @Test
    public void menuButtonsOpenTheirScreensWithAdsOff() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.liveLineIcon.performClick();
        assertEquals(LiveLineActivity.class.getName(), next(main));
        main.resultIcon.performClick();
        assertEquals(ResultActivty.class.getName(), next(main));
        main.upcomingIcon.performClick();
        assertEquals(UpCommingActivity.class.getName(), next(main));
        main.settingIcon.performClick();
        assertEquals(SettingActivity.class.getName(), next(main));
        main.rateIcon.performClick();
        assertEquals("market://details?id=com.quadenia.livescroeboard", next(main));
        // Back on the menu opens the exit screen instead of just finishing.
        main.onBackPressed();
        assertEquals(ExitActivity.class.getName(), next(main));
    }

    @Test
    public void withAdsOnButtonsOpenTheirScreenWhenTheAdClosesOrFails() {
        // Separate units are set for button clicks and for back, and both paths must load an ad
        // before navigating.
        AdConfig.interstitialEnabled = true;
        AdConfig.interstitialId = "unit-click";
        AdConfig.interstitialBackId = "unit-back";
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.resultIcon.performClick();
        // The loading dialog shows while the ad loads; once the result screen has started it must
        // be closed.
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        TestSupport.until("result screen after the ad", () -> shadowOf(main).peekNextStartedActivity() != null);
        assertEquals(ResultActivty.class.getName(), next(main));
        assertFalse(loading.isShowing());
        int stamp = new PrefsHelper(main).getInt("mytime");
        // mytime is stored in seconds. currentTimeMillis divided by 1000 must be within 60 of it,
        // so the stamp was taken on this click.
        assertTrue(Math.abs(System.currentTimeMillis() / 1000 - stamp) < 60);

        main.onBackPressed();
        TestSupport.until("exit screen after the back ad", () -> shadowOf(main).peekNextStartedActivity() != null);
        assertEquals(ExitActivity.class.getName(), next(main));

        // A load that fails (no ad unit) still opens the screen.
        AdConfig.interstitialId = "";
        main.liveLineIcon.performClick();
        TestSupport.until("live screen after the failed ad", () -> shadowOf(main).peekNextStartedActivity() != null);
        assertEquals(LiveLineActivity.class.getName(), next(main));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void offlineStartShowsNoInternetDialogUntilTheConnectionIsBack() {
        // Going offline before the build makes the no-internet dialog show as the menu starts.
        TestSupport.offline();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(main.noInternetDialog.isShowing());
        main.upcomingIcon.performClick();
        assertEquals("Please Connect The Internet", ShadowToast.getTextOfLatestToast());
        // Offline, a menu button only toasts and starts nothing.
        assertEquals(null, next(main));
        // The dialog's retry button keeps it open while the connection is still down.
        main.noInternetDialog.findViewById(R.id.btnSpinAndWinRedeem).performClick();
        assertTrue(main.noInternetDialog.isShowing());

        // Wi-Fi is reported as connected and active, a connectivity change is broadcast, and
        // pending work runs, so the menu's receiver sees the connection and closes the dialog.
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkInfo wifi = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, wifi);
        shadowOf(cm).setActiveNetworkInfo(wifi);
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("android.net.conn.CONNECTIVITY_CHANGE"));
        TestSupport.idle();
        assertFalse(main.noInternetDialog.isShowing());
    }

    @Test
    public void loadedConfigShowsTheNativeAdInTheMenu() {
        // With the configuration marked as loaded and a native unit set, the menu places one
        // native ad view in its ads frame.
        AdConfig.configLoaded = true;
        AdConfig.nativeId = "unit-native";
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        FrameLayout ads = main.findViewById(R.id.ads);
        TestSupport.until("native ad view", () -> ads.getChildCount() == 1);
        NativeAdView adView = (NativeAdView) ads.getChildAt(0);
        assertFalse(((TextView) adView.getHeadlineView()).getText().toString().isEmpty());
        // The loaded ad is kept in the static AdConfig.nativeAd.
        assertNotNull(AdConfig.nativeAd);
        // The ad's media shows in its media view.
        assertNotNull(((ImageView) adView.getMediaView().getChildAt(0)).getDrawable());
    }

    @Test
    public void settingsRowsStartWhatTheirNamesSay() {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // The version row shows the app version with its label.
        assertEquals("Version : 1.0", settings.versionText.getText().toString());
        // Share starts a chooser that wraps a send intent whose text ends with the app's store
        // details path.
        settings.shareLayout.performClick();
        Intent share = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        Intent sent = share.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=com.quadenia.livescroeboard"));
        settings.privacyLayout.performClick();
        // The privacy row opens a web address, checked only by its scheme.
        assertTrue(next(settings).startsWith("http"));
        settings.rateLayout.performClick();
        assertEquals("market://details?id=com.quadenia.livescroeboard", next(settings));
        settings.moreImage.performClick();
        assertEquals("https://play.google.com/store/apps", next(settings));
        // The update row checks the store; with the store unreachable here, the answer is the
        // weak-connection toast.
        settings.updateLayout.performClick();
        // The store can't be reached here: the check says so rather than that the app is up to date.
        TestSupport.until("update check answer", () -> settings.getString(R.string.inter_conn_weak).equals(ShadowToast.getTextOfLatestToast()));
        // The back control finishes the settings screen.
        settings.findViewById(R.id.back).performClick();
        assertTrue(settings.isFinishing());
    }
}
