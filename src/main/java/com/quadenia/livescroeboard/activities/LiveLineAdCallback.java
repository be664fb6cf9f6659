package com.quadenia.livescroeboard.activities;

import java.util.concurrent.TimeUnit;

import m2.j_2;

import app.handlers.AdConfig;

public class LiveLineAdCallback extends j_2 {

    public final LiveLineActivity liveLineHost;

    public LiveLineAdCallback(LiveLineActivity liveLineHost) {
        this.liveLineHost = liveLineHost;
    }

    @Override
    public void c() {
    }

    /**
     * Clears adShowing, records the time under "mytime", then finishes the host. The c() and b()
     * overrides do nothing.
     */
    @Override
    public void a() {

        AdConfig.adShowing = false;

        long timeInMilliseconds = System.currentTimeMillis();
        // Seconds fit an int: 1,700,000,000,123 ms becomes 1,700,000,000.
        int timeInSeconds = (int) TimeUnit.MILLISECONDS.toSeconds(timeInMilliseconds);

        liveLineHost.prefs.putInt("mytime", timeInSeconds);

        liveLineHost.finish();
    }

    @Override
    public void b(m2.a_2 error) {
    }
}
