/*
 * Follows the same pattern as the other MainActivity ad callbacks, but a() opens LiveLineActivity
 * after clearing AdConfig.adInProgress and storing the time. It reaches the activity through the
 * chain callback.listener.mainActivity.
 */
package com.quadenia.livescroeboard.Splesh;

import android.content.Intent;

import com.quadenia.livescroeboard.activities.LiveLineActivity;

import java.util.concurrent.TimeUnit;

import m2.j_2;

import app.handlers.AdConfig;

public class LiveLineAdCallback extends j_2 {
    public final MainActivity.LiveLineListener.AdLoadListener callback;

    public LiveLineAdCallback(MainActivity.LiveLineListener.AdLoadListener loadListener) {
        callback = loadListener;
    }

    @Override
    public void c() {

    }

    @Override
    public void a() {
        AdConfig.adInProgress = false;

        // Epoch milliseconds become whole seconds by truncation, so 1,700,000,000,999 ms gives
        // 1,700,000,000, and the long is then cast to int.
        int currentTime_sec = (int) TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis());

        callback.listener.mainActivity.timeTracker.putInt("mytime", currentTime_sec);

        callback.listener.mainActivity.startActivity(new Intent(callback.listener.mainActivity, LiveLineActivity.class));
    }

    @Override
    public void b(m2.a_2 adError) {

    }

}
