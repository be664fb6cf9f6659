package com.quadenia.livescroeboard.utility;

import android.app.Application;
import android.content.SharedPreferences;

/**
 * The application: keeps itself and the preferences file where the match screens store the footer
 * settings.
 */
public class CriclineCric extends Application {
    public static CriclineCric instance;
    public SharedPreferences prefs;

    public static CriclineCric getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        prefs = getSharedPreferences("cricline", MODE_PRIVATE);
    }
}
