/*
 * Builds the upcoming-matches screen in three stages. onCreate adds UpcomingMatchesFragment and
 * wires the back button, onResume refills the ad container each time the screen returns, and
 * onBackPressed either finishes at once or after an ad round-trip. The native ad object is kept in
 * the static AdConfig.nativeAd, so a later onResume reuses it instead of requesting again; q() on
 * the ad listener clears that field and loads again. Back handling needs a connection: when
 * offline the activity stays open and only a toast appears.
 */
package com.quadenia.livescroeboard.activities;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;

import com.quadenia.livescroeboard.R;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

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
import l3.zl;
import l3.zz;

import m2.e_2;
import m2.k_2;

import t2.v0_2;

import app.handlers.AdConfig;
import app.handlers.LifecycleStateHelper;
import app.handlers.PrefsHelper;

import app.matchstats.UpcomingMatchesFragment;

/**
 * Shows the upcoming-matches list with a native ad below it. Leaving by back may first show an
 * interstitial ad, and UpCommingAdCallback then finishes the activity.
 */
public class UpCommingActivity extends AppCompatActivity {

    public ImageView backButton;
    public FrameLayout adContainer;
    public static final int DEFAULT_VALUE = 0;
    /**
     * Shared with UpCommingAdCallback, which writes the "mytime" seconds value through it before
     * finishing this activity. It is created in onCreate, so it exists before any back press can
     * reach that callback.
     */
    public PrefsHelper timePrefs;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upcomming);

        backButton = findViewById(R.id.backbtn);
        timePrefs = new PrefsHelper(this);

        FragmentManager fm = getSupportFragmentManager();
        // Added into R.id.container under the tag "fragment" on a fresh start; a recreated screen
        // gets its fragment back from the saved state.
        if (savedInstanceState == null) {
            FragmentTransaction transaction = fm.beginTransaction();
            transaction.add(R.id.container, new UpcomingMatchesFragment(), "fragment");
            transaction.commit();
        }

        // Goes through onBackPressed, so this button gets the same online check and interstitial
        // flow as the system back key.
        backButton.setOnClickListener(v -> onBackPressed());

    }

    /**
     * Runs on every return to the foreground, so the container is looked up and filled again each
     * time. With a cached ad this only inflates a new view; with an empty cache it starts a new
     * request.
     */
    @Override
    public void onResume() {
        super.onResume();
        adContainer = findViewById(R.id.ads);
        loadNativeAd(this, adContainer);
    }

    /**
     * Empties the container first. It then either builds a view from the cached AdConfig.nativeAd,
     * or builds a loader whose callback fills both the cache and the container when a response
     * arrives. The request path uses this activity as its context, and the activity parameter is
     * only passed on to the reload inside q().
     */
    public final void loadNativeAd(Activity activity, FrameLayout adContainer) {

        adContainer.removeAllViews();

        // Null means nothing has been cached yet, or the last ad was dropped by q() or c(k_2); in
        // either case a fresh request is made.
        if (AdConfig.nativeAd == null) {

            String adUnitId = AdConfig.nativeId;
            com.google.android.gms.common.internal.b_2.e(this, "context cannot be null");
            am clientFactory = cm.f.b;
            lx adapterCreator = new lx();
            Objects.requireNonNull(clientFactory);
            sm loaderBuilder = (sm) new zl(clientFactory, this, adUnitId, adapterCreator).d(this, false);

            y2.b_2.c_2 loadedListener = new y2.b_2.c_2() {
                @Override
                public void a(y2.b_2 nativeAd) {

                    // Cached before the view is inflated, so the next onResume takes the else
                    // branch and reuses this object without a new request.
                    AdConfig.nativeAd = nativeAd;

                    NativeAdView adView = (NativeAdView) getLayoutInflater()
                            .inflate(R.layout.google_native_banner_v, null);

                    populateNativeAdView(nativeAd, adView);

                    // Cleared again right before adding, so the container ends with this single ad
                    // view whatever it held when the response came back.
                    adContainer.removeAllViews();
                    adContainer.addView(adView);
                }
            };
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                loaderBuilder.i3(new zz(loadedListener));
            } catch (RemoteException e) {
                v0_2.j("Failed to add google native ad listener", e);
            }

            m2.b_2 adListener = new m2.b_2() {
                @Override
                public void q() {
                    // q() drops the cache and starts over with the same container, which leads to
                    // a fresh request and a refilled container. c(k_2) below only drops the cache
                    // and leaves the container empty until the next onResume.
                    AdConfig.nativeAd = null;
                    loadNativeAd(activity, adContainer);
                }

                @Override
                public void b() {
                }

                @Override
                public void c(@NonNull k_2 error) {
                    AdConfig.nativeAd = null;
                }
            };
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                loaderBuilder.J3(new hl(adListener));
            } catch (RemoteException e) {
                v0_2.j("Failed to set AdListener.", e);
            }

            m2.d_2 adLoader;
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                adLoader = new m2.d_2(this, loaderBuilder.b(), ol.a);
            } catch (RemoteException e) {
                // The fallback loader keeps adLoader assigned on both paths, so the request step
                // below always has a loader to call.
                v0_2.g("Failed to build AdLoader.", e);
                po fallbackLoader = new po();
                adLoader = new m2.d_2(this, new oo(fallbackLoader), ol.a);
            }

            // Request with a registered test device
            ho requestBuilder = new ho();
            requestBuilder.d.add("YOUR_TEST_DEVICE_ID");
            io request = new io(requestBuilder);
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                adLoader.c.W(adLoader.a.a(adLoader.b, request));
            } catch (RemoteException e) {
                // A failure here is only logged; the container stays empty until a later onResume
                // or q() tries again.
                v0_2.g("Failed to load ad.", e);
            }

        } else {
            // Cached path: no request is made, and a new view is filled from the same ad object
            // each time.
            NativeAdView adView = (NativeAdView) getLayoutInflater()
                    .inflate(R.layout.google_native_banner_v, null);

            populateNativeAdView(AdConfig.nativeAd, adView);

            adContainer.removeAllViews();
            adContainer.addView(adView);
        }
    }

    /**
     * Has three outcomes. Offline, a toast is shown and the activity stays open. Online with
     * interstitialEnabled false, it finishes at once. Otherwise a dialog is shown while u2.a_2.a
     * runs, and finishing happens in the a(k_2) branch or through the UpCommingAdCallback attached
     * in b().
     */
    @Override
    public void onBackPressed() {

        if (AdConfig.isOnline(this)) {
            if (AdConfig.interstitialEnabled) {
                long timeInMilliseconds = System.currentTimeMillis();
                TimeUnit.MILLISECONDS.toSeconds(timeInMilliseconds);
                timePrefs.getInt("mytime");

                final Dialog dialog = new Dialog(this);
                View view = LayoutInflater.from(this).inflate(R.layout.dialog_ad, null);
                dialog.setContentView(view);
                // Not cancelable, so the user cannot close it while the interstitial ad loads. Each
                // callback branch dismisses it.
                dialog.setCancelable(false);
                dialog.show();
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                final e_2 request = new e_2(new e_2.a_2());
                u2.a_2.a(this, AdConfig.interstitialId, request, new u2.b_2() {
                    @Override
                    public void a(@NonNull k_2 error) {
                        // Failure branch: clears adShowing, closes the dialog and finishes, so a
                        // failed request still lets the user leave.
                        AdConfig.adShowing = false;
                        dialog.dismiss();
                        finish();
                    }

                    @Override
                    public void b(@NonNull Object loadedAd) {

                        u2.a_2 interstitialAd = (u2.a_2) loadedAd;
                        // adShowing is set and d() is called with this activity only when the
                        // returned lifecycle state is at least STARTED. Below STARTED, neither
                        // step runs and the activity is not finished here.
                        if (LifecycleStateHelper.dismissAndGetLifecycleState(dialog).isAtLeast(Lifecycle.State.STARTED)) {

                            AdConfig.adShowing = true;
                            interstitialAd.d(UpCommingActivity.this);

                        }
                        // Attached in both lifecycle cases. Its a() clears adShowing, stores the
                        // current epoch seconds under "mytime" through timePrefs, and finishes
                        // this activity.
                        interstitialAd.b(new UpCommingAdCallback(UpCommingActivity.this));

                    }
                });

            } else {
                finish();
            }
        } else {
            Toast.makeText(this, "Please Connect The Internet", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Registers each layout view with the NativeAdView before calling setNativeAd, so the ad view
     * knows its headline, body, call-to-action and media children. The texts come from the ad
     * object's c(), a() and b(), in that order for headline, body and button.
     */
    public void populateNativeAdView(y2.b_2 nativeAd, NativeAdView adView) {

        // Show the ad media content
        MediaView mediaView = adView.findViewById(R.id.ad_media);
        adView.setMediaView(mediaView);
        // Skipped when the layout has no ad_media view, because setMediaView then received null.
        if (adView.getMediaView() != null) {
            mediaView.setMediaContent(nativeAd.d());
        }
        mediaView.setImageScaleType(ImageView.ScaleType.CENTER_CROP);

        TextView headline = adView.findViewById(R.id.ad_headline);
        TextView note = adView.findViewById(R.id.ad_notification_view);
        TextView body = adView.findViewById(R.id.ad_body);
        Button cta = adView.findViewById(R.id.ad_call_to_action);
        adView.setHeadlineView(headline);
        adView.setBodyView(body);
        adView.setCallToActionView(cta);
        ((TextView) adView.getHeadlineView()).setText(nativeAd.c());
        ((TextView) adView.getBodyView()).setText(nativeAd.a());
        ((Button) adView.getCallToActionView()).setText(nativeAd.b());

        // Called last, after every child view is registered and every text is set.
        adView.setNativeAd(nativeAd);
    }
}
