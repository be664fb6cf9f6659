package com.quadenia.livescroeboard.activities;

import java.util.concurrent.TimeUnit;

import m2.j_2;

import app.handlers.AdConfig;

public class UpCommingAdCallback extends j_2 {

    public final UpCommingActivity upCommingHost;

    public UpCommingAdCallback(UpCommingActivity upCommingHost) {
        this.upCommingHost = upCommingHost;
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

        upCommingHost.timePrefs.putInt("mytime", timeInSeconds);

        upCommingHost.finish();
    }

    @Override
    public void b(m2.a_2 error) {
    }
}
