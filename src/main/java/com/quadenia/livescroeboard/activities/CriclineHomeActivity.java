/*
 * Reads the match extras from its launch intent and shows the title. It adds a TabbedFragment to
 * the container on first creation only. The on-screen back button and system back both go through
 * BackAd.leave with a HomeAdCallback.
 */
package com.quadenia.livescroeboard.activities;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.quadenia.livescroeboard.R;

import app.handlers.PrefsHelper;
import app.matchstats.TabbedFragment;

/**
 * One match: its title and the tabs of its live score, stats and playing XI. The fragments read
 * the match from the static matchId.
 */
public class CriclineHomeActivity extends AppCompatActivity {
    /**
     * Each onCreate overwrites this static, so it holds the id of the most recently created match
     * screen.
     */
    public static String matchId;
    public PrefsHelper prefs;
    public String matchType;
    public String matchT;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        prefs = new PrefsHelper(this);
        matchId = getIntent().getStringExtra("MatchId");
        matchType = getIntent().getStringExtra("MatchType");
        matchT = getIntent().getStringExtra("MatchT");
        ((TextView) findViewById(R.id.matchTitle)).setText(getIntent().getStringExtra("Match"));
        // Skipped on recreation because the fragment manager restores the earlier TabbedFragment;
        // adding again would stack a second one.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.container, new TabbedFragment()).commit();
        }
        findViewById(R.id.backbtn).setOnClickListener(v -> onBackPressed());
    }

    @Override
    public void onBackPressed() {
        BackAd.leave(this, new HomeAdCallback(this));
    }
}
