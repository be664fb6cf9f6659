package com.quadenia.livescroeboard.activities;

import java.util.concurrent.TimeUnit;

import m2.j_2;

import app.handlers.AdConfig;

public class HomeAdCallback extends j_2 {

    public final CriclineHomeActivity homeHost;

    public HomeAdCallback(CriclineHomeActivity homeHost) {
        this.homeHost = homeHost;
    }

    @Override
    public void c() {
    }

    /**
     * Clears adShowing, stores the time, then finishes the host. The c() and b() overrides do
     * nothing.
     */
    @Override
    public void a() {

        AdConfig.adShowing = false;

        long timeInMilliseconds = System.currentTimeMillis();
        // Seconds fit an int: 1,700,000,000,123 ms becomes 1,700,000,000.
        int timeInSeconds = (int) TimeUnit.MILLISECONDS.toSeconds(timeInMilliseconds);

        homeHost.prefs.putInt("mytime", timeInSeconds);

        homeHost.finish();
    }

    @Override
    public void b(m2.a_2 error) {
    }
}
