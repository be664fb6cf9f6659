/*
 * Home screen with five icons: rate opens the store listing, settings opens SettingActivity, and
 * live line, result and upcoming each open their own screen. When AdConfig.interstitialEnabled is
 * set, those three first load an interstitial behind a non-cancelable dialog. At start, an online
 * device executes a g_2 task and, unless AdConfig.configLoaded is already set, calls
 * fetchAdConfig. An offline device instead gets a blocking dialog and NetworkChangeReceiver, which
 * dismisses the dialog and fetches the config once a network appears. fetchAdConfig fills the
 * static AdConfig ad ids, sets configLoaded and calls showNativeAd, which caches the loaded native
 * ad in AdConfig.nativeAd so onResume can redraw it without a new load.
 */
package com.quadenia.livescroeboard.Splesh;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.quadenia.livescroeboard.R;
import com.quadenia.livescroeboard.activities.LiveLineActivity;
import com.quadenia.livescroeboard.activities.ResultActivty;
import com.quadenia.livescroeboard.activities.UpCommingActivity;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import app.handlers.AdConfig;
import app.handlers.AesDecryptor;
import app.handlers.LifecycleStateHelper;
import app.handlers.NoInternetClickListener;
import app.handlers.PrefsHelper;

import l3.am;
import l3.cm;
import l3.hl;
import l3.ho;
import l3.io;
import l3.lx;
import l3.ol;
import l3.oo;
import l3.po;
import l3.sm;
import l3.xz;
import l3.zl;
import l3.zz;

import m2.k_2;

import org.json.JSONException;
import org.json.JSONObject;

import t2.v0_2;

import y1.g_2;

public class MainActivity extends AppCompatActivity {

    public ImageView liveLineIcon, resultIcon, upcomingIcon, rateIcon, settingIcon;
    public FrameLayout adContainer;
    /**
     * Set only when the screen starts offline and registration succeeds; onDestroy relies on it
     * being null otherwise.
     */
    public NetworkChangeReceiver networkReceiver;
    /**
     * Created only on the offline path; NetworkChangeReceiver checks it for null before dismissing
     * it.
     */
    public Dialog noInternetDialog;

    public PrefsHelper timeTracker;
    public static final int DEFAULT_FLAG = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2);

        adContainer = findViewById(R.id.ads);
        timeTracker = new PrefsHelper(this);

        liveLineIcon = findViewById(R.id.liveline);
        resultIcon = findViewById(R.id.result);
        upcomingIcon = findViewById(R.id.upcoming);

        rateIcon = findViewById(R.id.rate);
        settingIcon = findViewById(R.id.setting);

        // Connectivity is checked only once here, so a change after start is handled only by
        // NetworkChangeReceiver.
        if (AdConfig.isOnline(this)) {
            y1.b_2 updateChecker = new y1.b_2(this);
            // An empty anonymous subclass, so none of its callback methods is overridden.
            updateChecker.b = new y1.b_2.a_2() {};
            new g_2(updateChecker.a, Boolean.TRUE, 1, null, new y1.a_2(updateChecker)).execute(new Void[0]);
            // configLoaded is a static field, so a config fetched by an earlier instance in the
            // same process is reused and no request is sent.
            if (!AdConfig.configLoaded) {
                fetchAdConfig(this);
            }
        } else {
            try {
                noInternetDialog = new Dialog(this);
                noInternetDialog.setContentView(R.layout.dialog_no_internet);
                // Back and outside touches cannot close it, so only its button listener or
                // NetworkChangeReceiver can remove it.
                noInternetDialog.setCancelable(false);
                // Set background color to transparent
                noInternetDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                noInternetDialog.findViewById(R.id.btnSpinAndWinRedeem).setOnClickListener(new NoInternetClickListener(this));
                noInternetDialog.show();

                // Checked again after the dialog is shown; if the device came online in between,
                // no receiver is registered and networkReceiver stays null.
                if (!AdConfig.isOnline(this)) {
                    try {
                        networkReceiver = new NetworkChangeReceiver();
                        IntentFilter filter = new IntentFilter();
                        filter.addAction("android.net.wifi.WIFI_STATE_CHANGED");
                        filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
                        // Hears both Wi-Fi state and connectivity broadcasts; onDestroy
                        // unregisters it.
                        registerReceiver(networkReceiver, filter);
                    } catch (Exception e) {
                        // a failed receiver registration is ignored
                        networkReceiver = null;
                    }
                }
            } catch (Exception e) {
                // A failure while building or showing the dialog is only logged, and the icon
                // listeners below are still attached.
                Log.e("swar", "Error"+e.getMessage());
            }
        }

        rateIcon.setOnClickListener(view -> {

            Uri uri = Uri.parse("market://details?id=" + getPackageName());
            Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
            // To count with Play market backstack, After pressing back button,
            // to taken back to our application, we need to add following flags to intent.
            goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
            try {
                startActivity(goToMarket);
            } catch (ActivityNotFoundException e) {
                // Used when no app handles the market: URI, so the store page opens in whatever
                // handles http links.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
            }

        });
        settingIcon.setOnClickListener(view -> startActivity(new Intent(MainActivity.this, SettingActivity.class)));
        // Offline taps only show a toast. Online with interstitials disabled, LiveLineActivity
        // opens at once. Online with them enabled, a transparent non-cancelable dialog covers the
        // load of AdConfig.interstitialId. On success the dialog is dismissed and the result
        // handled below. On failure the dialog is dismissed and LiveLineActivity opens without an
        // ad.
        liveLineIcon.setOnClickListener(view -> {
            if (AdConfig.isOnline(MainActivity.this)) {
                if (AdConfig.interstitialEnabled) {
                    TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis());
                    timeTracker.getInt("mytime");
                    // The dialog is local to this tap, so each tap creates a new one; it is not
                    // cancelable, so the user waits for one of the two callbacks.
                    Dialog dialog = new Dialog(MainActivity.this);
                    dialog.setContentView(LayoutInflater.from(MainActivity.this).inflate(R.layout.dialog_ad, null));
                    dialog.setCancelable(false);
                    dialog.show();
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                    m2.e_2 adRequest = new m2.e_2(new m2.e_2.a_2());
                    // Building the load listener from a LiveLineListener instance ties the
                    // callback attached below to this button; the load request itself is the same
                    // for all three icons.
                    u2.a_2.a(MainActivity.this, AdConfig.interstitialId, adRequest, new LiveLineListener().new AdLoadListener() {
                        @Override
                        public void b(@NonNull Object interstitialAd) {
                            // dismissAndGetLifecycleState dismisses the dialog and returns a
                            // state. If the user left the screen during the load, that state is
                            // below STARTED, so adShowing is left unchanged and d is not called.
                            if (LifecycleStateHelper.dismissAndGetLifecycleState(dialog).isAtLeast(Lifecycle.State.STARTED)) {
                                AdConfig.adShowing = true;
                                ((u2.a_2) interstitialAd).d(MainActivity.this);
                            }
                            ((u2.a_2) interstitialAd).b(new LiveLineAdCallback(this));
                        }
                        @Override
                        public void a(@NonNull k_2 loadAdError) {
                            // adShowing is cleared before navigating, so a failed load never
                            // leaves it true.
                            AdConfig.adShowing = false;
                            dialog.dismiss();
                            startActivity(new Intent(MainActivity.this, LiveLineActivity.class));
                        }
                    });
                } else {
                    startActivity(new Intent(MainActivity.this, LiveLineActivity.class));
                }


            } else {
                Toast.makeText(MainActivity.this, "Please Connect The Internet", Toast.LENGTH_SHORT).show();
            }
        });
        // Same flow as the live line icon, using ResultListener, ResultAdCallback and
        // ResultActivty.
        resultIcon.setOnClickListener(view -> {
            if (AdConfig.isOnline(MainActivity.this)) {
                if (AdConfig.interstitialEnabled) {
                    TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis());
                    timeTracker.getInt("mytime");
                    Dialog dialog = new Dialog(MainActivity.this);
                    dialog.setContentView(LayoutInflater.from(MainActivity.this).inflate(R.layout.dialog_ad, null));
                    dialog.setCancelable(false);
                    dialog.show();
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                    m2.e_2 adRequest = new m2.e_2(new m2.e_2.a_2());
                    u2.a_2.a(MainActivity.this, AdConfig.interstitialId, adRequest, new ResultListener().new AdLoadListener() {
                        @Override
                        public void b(@NonNull Object interstitialAd) {
                            // As for live line, d is skipped when the screen has stopped during
                            // the load.
                            if (LifecycleStateHelper.dismissAndGetLifecycleState(dialog).isAtLeast(Lifecycle.State.STARTED)) {
                                AdConfig.adShowing = true;
                                ((u2.a_2) interstitialAd).d(MainActivity.this);
                            }
                            ((u2.a_2) interstitialAd).b(new ResultAdCallback(this));
                        }
                        @Override
                        public void a(@NonNull k_2 loadAdError) {
                            AdConfig.adShowing = false;
                            dialog.dismiss();
                            // A failed load still reaches the result screen, only without an ad.
                            startActivity(new Intent(MainActivity.this, ResultActivty.class));
                        }
                    });
                } else {
                    startActivity(new Intent(MainActivity.this, ResultActivty.class));
                }


            } else {
                Toast.makeText(MainActivity.this, "Please Connect The Internet", Toast.LENGTH_SHORT).show();
            }
        });
        // Same flow again for upcoming, using UpcomingListener, UpcomingAdCallback and
        // UpCommingActivity.
        upcomingIcon.setOnClickListener(view -> {
            if (AdConfig.isOnline(MainActivity.this)) {
                if (AdConfig.interstitialEnabled) {
                    TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis());
                    timeTracker.getInt("mytime");
                    Dialog dialog = new Dialog(MainActivity.this);
                    dialog.setContentView(LayoutInflater.from(MainActivity.this).inflate(R.layout.dialog_ad, null));
                    dialog.setCancelable(false);
                    dialog.show();
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                    m2.e_2 adRequest = new m2.e_2(new m2.e_2.a_2());
                    u2.a_2.a(MainActivity.this, AdConfig.interstitialId, adRequest, new UpcomingListener().new AdLoadListener() {
                        @Override
                        public void b(@NonNull Object interstitialAd) {
                            if (LifecycleStateHelper.dismissAndGetLifecycleState(dialog).isAtLeast(Lifecycle.State.STARTED)) {
                                AdConfig.adShowing = true;
                                ((u2.a_2) interstitialAd).d(MainActivity.this);
                            }
                            ((u2.a_2) interstitialAd).b(new UpcomingAdCallback(this));
                        }
                        @Override
                        public void a(@NonNull k_2 loadAdError) {
                            AdConfig.adShowing = false;
                            dialog.dismiss();
                            startActivity(new Intent(MainActivity.this, UpCommingActivity.class));
                        }
                    });
                } else {
                    // Reached only when interstitials are disabled; with them enabled, navigation
                    // on success is left to UpcomingAdCallback.
                    startActivity(new Intent(MainActivity.this, UpCommingActivity.class));

                }
            } else {
                Toast.makeText(MainActivity.this, "Please Connect The Internet", Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * Posts the form fields from getParams to the decrypted endpoint and, if the response parses,
     * rewrites the static AdConfig ids. Network and JSON errors are swallowed, and configLoaded
     * then stays false, so NetworkChangeReceiver or a later onCreate can start another request.
     */
    public void fetchAdConfig(Activity activity) {
        // A new queue is created on each call, so repeated calls do not share a cache or
        // dispatcher threads.
        RequestQueue requestQueue = Volley.newRequestQueue(activity);

        String url = "53CF096A7892548C91F90E35C99C5044A4C8F7A55C22CC951F2A2AB747C5E91B";

        try {
            // If decryption throws, the stack trace is printed and url keeps the string it had
            // before the call.
            url = AesDecryptor.decrypt(url);
        } catch (Exception e) {
            e.printStackTrace();
        }
        StringRequest jsonObjectRequest = new StringRequest(Request.Method.POST, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        String groupName;

                        try {
                            // Create the root JSONObject from the JSON string
                            JSONObject jsonRootObject = new JSONObject(response);


                            // Keys are read in order ads_status, ads_second, data. A missing key
                            // throws JSONException and stops the rest, so adsSecond may already be
                            // updated while configLoaded stays false.
                            groupName = jsonRootObject.getString("ads_status");
                            AdConfig.adsSecond = jsonRootObject.getInt("ads_second");
                            JSONObject jsonArray = jsonRootObject.getJSONObject("data");
                            Log.e("online_____", "onResponse: " + groupName);
                            // Only the exact lowercase string "on" enables ads; any other value,
                            // "ON" included, takes the else branch and blanks every id.
                            if (groupName.equals("on")) {
                                if (jsonArray.has("google_banner")) {
                                    String google_banner = jsonArray.getString("google_banner");
                                    // Empty ids are skipped, so an id already held in AdConfig is
                                    // kept instead of being blanked.
                                    if (!google_banner.equals("")) {
                                        AdConfig.bannerId = google_banner;
                                    }

                                }
                                // Unlike the other keys, this one is copied even when empty.
                                // google_app_open_splash, read next, overrides it only when
                                // non-empty. Example: splash "" with app_open_splash "X" gives
                                // splashId "X"; splash "Y" with app_open_splash "" keeps "Y".
                                if (jsonArray.has("google_interstitial_splash")) {
                                    AdConfig.splashId = jsonArray.getString("google_interstitial_splash");
                                }
                                if (jsonArray.has("google_app_open")) {
                                    String google_app_open = jsonArray.getString("google_app_open");
                                    if (!google_app_open.equals("")) {
                                        AdConfig.appOpenId = google_app_open;
                                    }
                                }
                                if (jsonArray.has("google_app_open_splash")) {
                                    String google_app_open_splash = jsonArray.getString("google_app_open_splash");
                                    if (!google_app_open_splash.equals("")) {
                                        AdConfig.splashId = google_app_open_splash;
                                    }
                                }
                                if (jsonArray.has("google_interstitial_back")) {
                                    String google_interstitial_back = jsonArray.getString("google_interstitial_back");
                                    if (!google_interstitial_back.equals("")) {
                                        AdConfig.interstitialBackId = google_interstitial_back;
                                    }
                                }
                                if (jsonArray.has("google_interstitial")) {
                                    String google_interstitial = jsonArray.getString("google_interstitial");
                                    if (!google_interstitial.equals("")) {
                                        AdConfig.interstitialId = google_interstitial;
                                    }
                                }
                                if (jsonArray.has("google_native")) {
                                    String google_native = jsonArray.getString("google_native");
                                    if (!google_native.equals("")) {
                                        AdConfig.nativeId = google_native;
                                    }
                                }
                                if (jsonArray.has("google_native_banner")) {
                                    String google_native_banner = jsonArray.getString("google_native_banner");
                                    if (!google_native_banner.equals("")) {
                                        AdConfig.nativeBannerId = google_native_banner;
                                    }
                                }
                            } else {
                                // The ads-off branch also clears extraAdId, which the "on" branch
                                // never sets.
                                AdConfig.bannerId = "";
                                AdConfig.appOpenId = "";
                                AdConfig.extraAdId = "";
                                AdConfig.interstitialBackId = "";
                                AdConfig.interstitialId = "";
                                AdConfig.nativeId = "";
                                AdConfig.nativeBannerId = "";
                                AdConfig.splashId = "";
                            }

                            // Set only after a full parse. The native ad then goes into this
                            // activity's adContainer, not into the activity passed to
                            // fetchAdConfig.
                            AdConfig.configLoaded = true;
                            showNativeAd(MainActivity.this, adContainer);
                        } catch (JSONException e) {
                            // malformed responses are ignored
                        }

                    }

                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                // request errors are ignored
            }
        }) {

            // Volley sends these as the form-encoded POST body; only pkg_name varies, taken from
            // this app's package name.
            @Override
            public Map<String, String> getParams() {

                // Request parameters
                Map<String, String> params = new HashMap<>();
                params.put("appkey", "YOUR_APP_KEY");
                params.put("os", "android");
                params.put("ver", "7.6");
                params.put("pkg_name", MainActivity.this.getPackageName());
                params.put("device", "htc");
                return params;
            }
        };
        requestQueue.add(jsonObjectRequest);
        requestQueue.getCache().initialize();
    }

    /**
     * With no cached ad, builds a loader for AdConfig.nativeId. Its load callback caches the ad in
     * AdConfig.nativeAd and draws it, while q clears the cache and calls this method again. With a
     * cached ad, it just inflates a view and draws it. The cache is static, so one loaded ad is
     * reused on every onResume until q or c clears it.
     */
    public final void showNativeAd(Activity activity, FrameLayout adContainer) {
        // Emptied first, so nothing stays visible while a new load is running or after it fails.
        adContainer.removeAllViews();

        if (AdConfig.nativeAd == null) {
            com.google.android.gms.common.internal.b_2.e(this, "context cannot be null");
            am adClient = cm.f.b;
            String adUnitId = AdConfig.nativeId;
            lx adapterCreator = new lx();


            // The builder is bound to this activity; the activity parameter is used only for the
            // recursive call in q.
            sm builderService = (sm) new zl(adClient, this, adUnitId, adapterCreator).d(this, false);
            y2.b_2.c_2 callback = new y2.b_2.c_2() {
                // OnUnifiedNativeAdLoadedListener implementation.
                @Override
                public void a(y2.b_2 unifiedNativeAd) {

                    // Set the native ad property in the config which will later register and populate the assets.
                    AdConfig.nativeAd = unifiedNativeAd;

                    // Inflated without a parent, then attached by addView after the container is
                    // emptied, so the container never holds two ad views.
                    NativeAdView adView = (NativeAdView) getLayoutInflater()
                            .inflate(R.layout.google_native_exit, null);

                    populateNativeAdView(AdConfig.nativeAd, adView);

                    //add views to add container
                    adContainer.removeAllViews();
                    adContainer.addView(adView);
                }
            };
            try {
                builderService.i3(new zz(callback));
            } catch (RemoteException e) {
                v0_2.j("Failed to add google native ad listener", e);
            }

            m2.b_2 adListener = new m2.b_2() {


                @Override
                public void q() {
                    AdConfig.nativeAd = null;
                    // nativeAd was just set to null, so this recursive call takes the load branch
                    // and requests a new ad.
                    showNativeAd(activity, adContainer);
                    Log.e("Mira.....", "onAdClicked: ");
                }

                @Override
                public void c(k_2 loadAdError) {
                    // With the cache cleared, the next onResume tries a fresh load instead of
                    // redrawing.
                    AdConfig.nativeAd = null;
                    Log.e("Mira.....",
                            "onAdFailedToLoad: " + loadAdError);
                }
            };
            try {
                builderService.J3(new hl(adListener));
            } catch (RemoteException e) {
                v0_2.j("Failed to set AdListener.", e);
            }

            m2.d_2 adLoader = null;
            try {
                // If building throws, a loader over a fallback service is created, so adLoader is
                // non-null for the load call below.
                adLoader = new m2.d_2(this, builderService.b(), ol.a);
            } catch (RemoteException e) {
                v0_2.g("Failed to build AdLoader.", e);
                po fallbackService = new po();
                adLoader = new m2.d_2(this, new oo(fallbackService), ol.a);
            }

            ho requestBuilder = new ho();
            requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
            io requestParcel = new io(requestBuilder);

            try {
                // A load failure is only logged, and adContainer stays empty because it was
                // cleared at the top.
                adLoader.c.W(adLoader.a.a(adLoader.b, requestParcel));
            } catch (RemoteException e) {
                v0_2.g("Failed to load ad.", e);
            }

        } else {
            // A new view is inflated on each call and the cached ad is bound to it again.
            NativeAdView adView = (NativeAdView) getLayoutInflater()
                    .inflate(R.layout.google_native_exit, null);

            populateNativeAdView(AdConfig.nativeAd, adView);

            //add views to add container
            adContainer.removeAllViews();
            adContainer.addView(adView);
        }

    }

    /**
     * Registers each layout view with its NativeAdView slot and sets headline, body and
     * call-to-action text unconditionally. Icon, price and store are shown or hidden by null
     * checks. setNativeAd comes last, after every asset view has been registered.
     */
    public void populateNativeAdView(y2.b_2 nativeAd, NativeAdView adView) {


        // Set its media view.
        adView.setMediaView(adView.findViewById(R.id.ad_media));

        // The headline and mediaContent are guaranteed to be in every native ad
        if (adView.getMediaView() != null)
            ((MediaView) adView.findViewById(R.id.ad_media)).setMediaContent(nativeAd.d());

        ((MediaView) adView.findViewById(R.id.ad_media)).setImageScaleType(ImageView.ScaleType.CENTER_CROP);

        // These ids must exist in google_native_exit; the unconditional casts and setText calls
        // below would throw on a missing view.
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStoreView(adView.findViewById(R.id.ad_store));

        // Some assets are guaranteed to be in every native ad.
        ((TextView) adView.getHeadlineView()).setText(nativeAd.c());

        ((TextView) adView.getBodyView()).setText(nativeAd.a());
        ((Button) adView.getCallToActionView()).setText(nativeAd.b());

        // These assets aren't guaranteed to be in every native ad, so it's important to
        // check before trying to display them.
        xz nativeAdImpl = (xz) nativeAd;
        // Icon presence is read from field c of the object cast to xz; when it is null the icon is
        // GONE and its space collapses.
        if (nativeAdImpl.c == null) {
            adView.getIconView().setVisibility(android.view.View.GONE);

        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(
                    nativeAdImpl.c.b);
            adView.getIconView().setVisibility(android.view.View.VISIBLE);

        }

        if (nativeAd.e() == null) {
            // Price and store use INVISIBLE rather than GONE, so they keep their layout space when
            // absent.
            adView.getPriceView().setVisibility(android.view.View.INVISIBLE);
        } else {
            adView.getPriceView().setVisibility(android.view.View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(nativeAd.e());
        }

        if (nativeAd.f() == null) {
            adView.getStoreView().setVisibility(android.view.View.INVISIBLE);
        } else {
            adView.getStoreView().setVisibility(android.view.View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(nativeAd.f());
        }

        // This method tells the Google Mobile Ads SDK that you have finished populating your
        // native ad view with this native ad.
        adView.setNativeAd(nativeAd);
    }
    /**
     * Runs after onCreate as well, so the native ad is redrawn or reloaded on every return to this
     * screen, but only once a config has loaded and the ids are set.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (AdConfig.configLoaded)
            showNativeAd(this, adContainer);
    }

    /**
     * The receiver of an offline start goes with the screen.
     */
    @Override
    public void onDestroy() {
        // networkReceiver is null when the screen started online or registration failed;
        // unregisterReceiver on a receiver that was never registered throws
        // IllegalArgumentException.
        if (networkReceiver != null) {
            unregisterReceiver(networkReceiver);
        }
        super.onDestroy();
    }

    /**
     * super is not called, so back never finishes this screen directly. Offline, it only shows a
     * toast. Online, it goes to ExitActivity, after the interstitial from
     * AdConfig.interstitialBackId when interstitials are enabled.
     */
    @Override
    public void onBackPressed() {
        if (AdConfig.isOnline(this)) {
            if (AdConfig.interstitialEnabled) {
                TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis());
                timeTracker.getInt("mytime");
                final Dialog dialog = new Dialog(this);
                dialog.setContentView(LayoutInflater.from(this).inflate(R.layout.dialog_ad, null));
                dialog.setCancelable(false);
                dialog.show();
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                m2.e_2 adRequest = new m2.e_2(new m2.e_2.a_2());
                // ExitListener extends the load listener directly rather than going through
                // MenuButtonListener, since back has only one callback type.
                u2.a_2.a(this, AdConfig.interstitialBackId, adRequest, new ExitListener() {
                    @Override
                    public void b(@NonNull Object interstitialAd) {
                        if (LifecycleStateHelper.dismissAndGetLifecycleState(dialog).isAtLeast(Lifecycle.State.STARTED)) {
                            AdConfig.adShowing = true;
                            ((u2.a_2) interstitialAd).d(MainActivity.this);
                        }
                        ((u2.a_2) interstitialAd).b(new ExitAdCallback(this));
                    }
                    @Override
                    public void a(@NonNull k_2 loadAdError) {
                        AdConfig.adShowing = false;
                        dialog.dismiss();
                        // On a failed load ExitActivity still opens, so back always moves on while
                        // online.
                        startActivity(new Intent(MainActivity.this, ExitActivity.class));
                    }
                });
            } else {
                startActivity(new Intent(this, ExitActivity.class));
            }
        } else {
            Toast.makeText(MainActivity.this, "Please Connect The Internet", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * The ad load callbacks of the menu buttons; their full-screen callbacks reach this screen
     * through listener.mainActivity.
     */
    public class MenuButtonListener {
        /**
         * Refers to the same object as MainActivity.this; public, so code outside this class can
         * reach the activity through it.
         */
        public final MainActivity mainActivity = MainActivity.this;

        /**
         * Created as listener.new AdLoadListener(), so each instance belongs to one listener
         * instance and, through it, to one activity.
         */
        public class AdLoadListener extends u2.b_2 {
            public final MenuButtonListener listener = MenuButtonListener.this;
        }
    }

    /**
     * Empty subclasses: they add no behaviour and only give each icon its own listener type.
     */
    public class LiveLineListener extends MenuButtonListener {
    }

    public class ResultListener extends MenuButtonListener {
    }

    public class UpcomingListener extends MenuButtonListener {
    }

    /**
     * The back interstitial's load callback; ExitAdCallback reaches this screen through it.
     */
    public class ExitListener extends u2.b_2 {
        public final MainActivity mainActivity = MainActivity.this;
    }

    /**
     * Runs on each Wi-Fi or connectivity broadcast. When a Wi-Fi or mobile network reports
     * available and AdConfig.isOnline agrees, it dismisses the offline dialog and fetches the
     * config if none has loaded. Broadcasts that arrive before a response parses can each start
     * another request.
     */
    public class NetworkChangeReceiver extends BroadcastReceiver {
        public boolean firstEvent = true;

        @Override
        public void onReceive(Context context, Intent intent) {
            if (firstEvent) {
                firstEvent = false;
            }
            // Network state changed
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo wifiInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            NetworkInfo mobileInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            // either network type may be missing on the device
            boolean isWifiConnected = wifiInfo != null && wifiInfo.isAvailable();
            boolean isMobileConnected = mobileInfo != null && mobileInfo.isAvailable();
            if (isWifiConnected || isMobileConnected) {
                // Network is available now
                if (AdConfig.isOnline(context)) {
                    if (noInternetDialog != null && noInternetDialog.isShowing()) {
                        noInternetDialog.dismiss();
                    }

                    // The dialog is dismissed even when the config is already loaded; a request is
                    // started only while configLoaded is false.
                    if (!AdConfig.configLoaded)
                        fetchAdConfig(MainActivity.this);
                }
            }

        }
    }


}
