/*
 * Launch screen that either fetches remote configuration or waits out a timed skip, can drive a
 * splash ad, and then hands off to the permission or main screen. onCreate resets the static ad
 * state in AdConfig. With a network connection it posts a Volley request whose listeners receive
 * this activity; without one it waits three seconds. loadAd chooses between two loaders depending
 * on whether AdConfig.primaryAdId is empty, and each load failure or skipped show ends in
 * startNextScreen. AdConfig.adInProgress is set while an ad may be pending and is cleared on
 * several of the exits.
 */
package com.quadenia.livescroeboard.Splesh;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.quadenia.livescroeboard.R;
import com.github.ybq.android.spinkit.SpinKitView;

import m2.k_2;

import app.handlers.AdConfig;
import app.handlers.AesDecryptor;
import app.handlers.SplashConfigResponseListener;
import handlers.SplashContentCallback;
import app.handlers.SplashErrorListener;
import app.handlers.SplashRequest;

public class SplashActivity extends AppCompatActivity {

    public static final int UNSET = 0;
    /**
     * Callback for the full-screen ad load result
     */
    public o2.a_2.a_3 interstitialCallback;
    /**
     * Loaded full-screen ad
     */
    public o2.a_2 interstitialAd = null;
    public SpinKitView spinner;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // The static ad state is reset on every launch so values from an earlier run do not carry
        // over: the cached holder and ad are cleared, adStarted is false, and adInProgress stays
        // true until a path below clears it.
        AdConfig.adInProgress = true;
        spinner = findViewById(R.id.spin_kit);
        AdConfig.cachedAdHolder = null;
        AdConfig.cachedAd = null;
        AdConfig.adStarted = false;

        if (AdConfig.isOnline(this)) {
            RequestQueue requestQueue = Volley.newRequestQueue(SplashActivity.this);

            // The hex string becomes the request URL after AesDecryptor.decrypt processes it.
            String uri = "53CF096A7892548C91F90E35C99C5044A4C8F7A55C22CC951F2A2AB747C5E91B";
            try {
                uri = AesDecryptor.decrypt("53CF096A7892548C91F90E35C99C5044A4C8F7A55C22CC951F2A2AB747C5E91B");
            } catch (Exception e) {
                e.printStackTrace();
            }
            SplashRequest stringRequest = new SplashRequest(SplashActivity.this, Request.Method.POST, uri,
                    new SplashConfigResponseListener(SplashActivity.this), new SplashErrorListener(SplashActivity.this));

            // What happens next is decided later by the response and error listeners, which hold
            // this activity.
            requestQueue.add(stringRequest);
            requestQueue.getCache().initialize();
        } else {
            // Offline path: the Handler created on the main thread runs after 3000 ms, clears
            // adInProgress and moves on without any config or ad.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    AdConfig.adInProgress = false;

                    startNextScreen();
                }
            }, 3000);


        }
    }

    /**
     * Opens the main screen, or the permission screen when storage access is missing.
     */
    public final void startNextScreen() {


        // -1 is PackageManager.PERMISSION_DENIED. If either read or write storage access is
        // denied, the Permission screen opens; only with both granted does MainActivity open.
        Intent intent = ContextCompat.checkSelfPermission(SplashActivity.this,
                Manifest.permission.READ_EXTERNAL_STORAGE) == (-1) || ContextCompat.checkSelfPermission(SplashActivity.this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE) == (-1) ? new Intent(SplashActivity.this, Permission.class)
                : new Intent(SplashActivity.this, MainActivity.class);

        startActivity(intent);
    }

    /**
     * Loads the splash ad; the next screen opens once it is closed or fails to load.
     */
    public void loadAd() {

        spinner.setVisibility(View.VISIBLE);
        // A non-empty primaryAdId goes to the first loader with a SplashAdLoadListener. An empty
        // one sends fallbackAdId to the second loader with the anonymous callback below.
        if (!AdConfig.primaryAdId.equals("")) {

            m2.e_2 request = new m2.e_2(new m2.e_2.a_2());
            AdConfig.adInProgress = true;
            AdConfig.adStarted = true;

            u2.a_2.a(this, AdConfig.primaryAdId, request, new SplashAdLoadListener());


        } else {

            // a() opens the next screen directly and leaves adInProgress untouched. b() keeps the
            // result, sets both flags, and registers SplashContentCallback and calls c(this) only
            // when the result is non-null.
            interstitialCallback = new o2.a_2.a_3() {
                @Override
                public void a(@NonNull k_2 adError) {
                    startNextScreen();
                }

                @Override
                public void b(@NonNull o2.a_2 interstitial) {
                    interstitialAd = interstitial;
                    AdConfig.adInProgress = true;
                    AdConfig.adStarted = true;

                    if (interstitialAd != null) {
                        interstitialAd.b(new SplashContentCallback(SplashActivity.this));
                        interstitialAd.c(SplashActivity.this);
                    } else {
                        AdConfig.adInProgress = false;

                        startNextScreen();
                    }


                }
            };


            m2.e_2 request = new m2.e_2(new m2.e_2.a_2());
            o2.a_2.a(this, AdConfig.fallbackAdId, request, 1, interstitialCallback);

        }

    }

    /**
     * Shows the loaded ad while the screen is started, otherwise moves on.
     */
    public class SplashAdLoadListener extends u2.b_2 {
        /**
         * Exposed so SplashAdCallback can reach startNextScreen through this listener.
         */
        final SplashActivity activity = SplashActivity.this;

        @Override
        public void a(@NonNull k_2 loadAdError) {
            AdConfig.adInProgress = false;

            startNextScreen();
        }

        @Override
        public void b(@NonNull u2.a_2 ad) {
            // Only when the activity is at least STARTED is the ad handed this activity and a
            // SplashAdCallback. If the screen is not started, the next screen opens instead and
            // adInProgress keeps its current value.
            if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                AdConfig.adInProgress = true;
                ad.d(SplashActivity.this);
                ad.b(new SplashAdCallback(this));

            } else {
                startNextScreen();
            }

        }

    }


    /**
     * This only defers to the superclass, so no pending request or ad load is cancelled when the
     * screen pauses.
     */
    @Override
    public void onPause() {

        super.onPause();
    }


}
