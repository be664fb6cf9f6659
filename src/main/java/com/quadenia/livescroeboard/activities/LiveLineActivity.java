/*
 * Shows the live match list by adding MatchesFragment to its container on first creation, and
 * publishes its footer ImageView through a static field. Back goes through BackAd.leave with a
 * LiveLineAdCallback.
 */
package com.quadenia.livescroeboard.activities;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.quadenia.livescroeboard.R;

import app.handlers.PrefsHelper;
import app.matchstats.MatchesFragment;

/**
 * Hosts the live match list. Its footer image is the one MatchesFragment's footer tasks show or
 * hide.
 */
public class LiveLineActivity extends AppCompatActivity {
    /**
     * Replaced on every onCreate, so it points at the newest instance's view.
     */
    public static ImageView footerAdView;
    public PrefsHelper prefs;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_line);
        prefs = new PrefsHelper(this);
        footerAdView = findViewById(R.id.footer);
        // Only on first creation; after recreation the restored fragment is reused.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.container, new MatchesFragment()).commit();
        }
        findViewById(R.id.backbtn).setOnClickListener(v -> onBackPressed());
    }

    @Override
    public void onBackPressed() {
        BackAd.leave(this, new LiveLineAdCallback(this));
    }
}
