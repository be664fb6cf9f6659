/*
 * Shows finished matches by adding a MatchResultFragment to its container on first creation, and
 * sends both back paths through BackAd.leave with a ResultAdCallback.
 */
package com.quadenia.livescroeboard.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.quadenia.livescroeboard.R;

import app.handlers.PrefsHelper;
import app.matchstats.MatchResultFragment;

/**
 * Hosts the list of finished matches.
 */
public class ResultActivty extends AppCompatActivity {
    public PrefsHelper prefs;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result);
        prefs = new PrefsHelper(this);
        // A null bundle means a fresh start; a restored activity already has its fragment back.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.container, new MatchResultFragment()).commit();
        }
        findViewById(R.id.backbtn).setOnClickListener(v -> onBackPressed());
    }

    @Override
    public void onBackPressed() {
        BackAd.leave(this, new ResultAdCallback(this));
    }
}
