package app.handlers;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.quadenia.livescroeboard.Splesh.SettingActivity;

/**
 * "Privacy Policy" in the settings: opens the same page as the privacy dialog's link.
 */
public class SettingsPrivacyListener implements View.OnClickListener {
    public final SettingActivity activity;

    public SettingsPrivacyListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(PrivacyPolicySpan.PRIVACY_URL)));
    }
}
