package app.handlers;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Ad state shared by every screen for the life of the process: the ad unit ids that the remote
 * config fills, the switch for the full-screen ads, the flags the ad callbacks set, and the cached
 * native ad.
 */
public class AdConfig {

    /** Ad unit ids; MainActivity.fetchAdConfig fills them from the "data" object of the config. */
    public static String bannerId = "";
    public static String appOpenId = "";
    public static String extraAdId = "";
    public static String interstitialBackId = "";
    public static String interstitialId = "";
    public static String nativeId = "";
    public static String nativeBannerId = "";
    public static String splashId = "";
    /** The splash ad ids; SplashConfigResponseListener fills them. */
    public static String primaryAdId = "";
    public static String fallbackAdId = "";

    /** Seconds that must pass after the last full-screen ad ("mytime") before the next one. */
    public static int adsSecond = 0;
    /** Whether the screens load a full-screen ad before they move on. */
    public static boolean interstitialEnabled = true;
    public static boolean configLoaded = false;

    public static boolean adInProgress = false;
    public static boolean adStarted = false;
    public static boolean adShowing = false;
    public static Object cachedAdHolder;
    public static Object cachedAd;
    public static y2.b_2 nativeAd;

    public static boolean isOnline(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }
}
