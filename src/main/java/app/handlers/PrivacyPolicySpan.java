/*
 * Makes a run of text clickable so a tap opens the fixed privacy page in whatever app handles web
 * links; SettingsPrivacyListener reuses PRIVACY_URL, so both entry points open one address.
 */
package app.handlers;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.text.style.ClickableSpan;

/**
 * The "Privacy Policy" words: open the policy page in the browser.
 */
public class PrivacyPolicySpan extends ClickableSpan {
    public static final String PRIVACY_URL = "http://scores.example/privacy-policy.html";
    public final Activity activity;

    public PrivacyPolicySpan(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View widget) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(PRIVACY_URL)));
    }
}
