/*
 * Ad callback for the exit flow: a() clears the shared AdConfig.adInProgress flag, records the
 * current time in whole seconds under "mytime" in MainActivity's timeTracker, then opens
 * ExitActivity; c() and b() have empty bodies.
 */
package com.quadenia.livescroeboard.Splesh;

import android.content.Intent;

import java.util.concurrent.TimeUnit;

import m2.j_2;

import app.handlers.AdConfig;

public class ExitAdCallback extends j_2 {
    public final MainActivity.ExitListener listener;

    public ExitAdCallback(MainActivity.ExitListener exitListener) {
        listener = exitListener;
    }

    @Override
    public void c() {

    }

    @Override
    public void a() {
        AdConfig.adInProgress = false;

        int currentTime_sec = (int) TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis());
        listener.mainActivity.timeTracker.putInt("mytime", currentTime_sec);
        listener.mainActivity.startActivity(new Intent(listener.mainActivity, ExitActivity.class));
    }

    @Override
    public void b(m2.a_2 adError) {

    }

}
