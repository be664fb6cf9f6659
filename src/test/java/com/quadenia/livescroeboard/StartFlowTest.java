package com.quadenia.livescroeboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.TextView;



import com.quadenia.livescroeboard.Splesh.ExitActivity;
import com.quadenia.livescroeboard.Splesh.MainActivity;
import com.quadenia.livescroeboard.Splesh.Permission;
import com.quadenia.livescroeboard.Splesh.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.TimeUnit;

import app.handlers.AdConfig;
import app.handlers.SplashConfigResponseListener;

/** The splash, permission and exit screens. */
@RunWith(RobolectricTestRunner.class)
public class StartFlowTest {

    @Test
    public void offlineSplashOpensPermissionAfterThreeSeconds() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf((ConnectivityManager) app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS);
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        assertEquals(Permission.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }
}
