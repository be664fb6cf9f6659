/*
 * a() clears AdConfig.adInProgress and calls startNextScreen on the SplashActivity reached through
 * the load listener's activity field.
 */
package com.quadenia.livescroeboard.Splesh;

import m2.j_2;

import app.handlers.AdConfig;

public class SplashAdCallback extends j_2 {
    public final SplashActivity.SplashAdLoadListener loadListener;

    public SplashAdCallback(SplashActivity.SplashAdLoadListener listener) {
        loadListener = listener;
    }

    @Override
    public void a() {
        AdConfig.adInProgress = false;

        loadListener.activity.startNextScreen();
    }
}
