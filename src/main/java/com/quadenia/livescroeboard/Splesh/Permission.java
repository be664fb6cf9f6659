/*
 * Permission screen whose button passes the read and write external storage permission names, a
 * message and options with e set to Info and f set to Warning to
 * com.nabinbhandari.android.permissions.a_2.a, with MainActivityNavigator as the handler. While
 * the Privacy flag in the privacy_policy preferences is false, onCreate shows a full-screen
 * privacy dialog. Its text ends in a tinted, clickable Privacy Policy link. Back opens
 * ExitActivity.
 */
package com.quadenia.livescroeboard.Splesh;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.quadenia.livescroeboard.R;

import app.handlers.DismissClickListener;
import app.handlers.MainActivityNavigator;
import app.handlers.PrivacyAcceptListener;
import app.handlers.PrivacyPolicySpan;

public class Permission extends AppCompatActivity {
    public SharedPreferences prefs;
    public TextView privacyText;

    public SharedPreferences.Editor prefsEditor;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_permission);
        TextView privacyButton = findViewById(R.id.privacy_button);
        privacyButton.setOnClickListener(v -> {
            Permission act = Permission.this;
            String[] permissions = {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
            com.nabinbhandari.android.permissions.a_2.a_3 options = new com.nabinbhandari.android.permissions.a_2.a_3();
            options.e = "Info";
            options.f = "Warning";
            com.nabinbhandari.android.permissions.a_2.a(act, permissions,
                    "Please provide storage permission so that you can ...", options, new MainActivityNavigator(act));
        });
        prefs = getSharedPreferences(
                "privacy_policy", MODE_PRIVATE);
        prefsEditor = prefs.edit();
        // This class only reads the flag; while it is false the dialog appears on every onCreate.
        if (!prefs.getBoolean("Privacy", false)) {
            Dialog dialog = new Dialog(this, R.style.full_screen_dialog1);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // Cancelable, so back or an outside touch closes it without running either button
            // listener.
            dialog.setCancelable(true);
            dialog.setContentView(R.layout.privacy_layout);
            RelativeLayout allow = dialog.findViewById(R.id.allow);
            RelativeLayout notnow = dialog.findViewById(R.id.notnow);
            allow.setOnClickListener(new PrivacyAcceptListener(this, dialog));
            notnow.setOnClickListener(new DismissClickListener(this, dialog));

            privacyText = dialog.findViewById(R.id.txt1);
            SpannableStringBuilder spanTxt = new SpannableStringBuilder(
                    "Welcome to Cricket Live Line Guru! In order to protect your personal rights and interests, please carefully read all terms and condition ");
            spanTxt.append("\"Privacy Policy\"");
            // The span covers only the quoted suffix. Its start is the total length minus the
            // suffix length; for example, a 20-character prefix plus the 16-character "Privacy
            // Policy" with quotes gives the range 20 to 36.
            spanTxt.setSpan(new PrivacyPolicySpan(this), spanTxt.length() - "\"Privacy Policy\"".length(), spanTxt.length() - 0, 0);
            spanTxt.setSpan(
                    new ForegroundColorSpan(getResources().getColor(R.color.colorHower1)),
                    spanTxt.length() - "\"Privacy Policy\"".length(),
                    spanTxt.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Without LinkMovementMethod the clickable span would not receive taps.
            privacyText.setMovementMethod(LinkMovementMethod.getInstance());
            privacyText.setText(spanTxt, TextView.BufferType.SPANNABLE);
            dialog.show();
        }
    }

    @Override
    public void onBackPressed() {
        // super is not called, so back opens ExitActivity instead of closing this screen.
        startActivity(new Intent(this, ExitActivity.class));
    }
}
