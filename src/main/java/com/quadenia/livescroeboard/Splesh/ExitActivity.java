package com.quadenia.livescroeboard.Splesh;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.quadenia.livescroeboard.R;

/**
 * Asks before leaving the app: "Yes" closes every screen of the app, "No" goes back.
 */
public class ExitActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exit);
        findViewById(R.id.btnYes).setOnClickListener(v -> finishAffinity());
        findViewById(R.id.btnNo).setOnClickListener(v -> finish());
    }
}
