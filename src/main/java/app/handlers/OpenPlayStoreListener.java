package app.handlers;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.quadenia.livescroeboard.Splesh.SettingActivity;

/**
 * "More apps": opens the Play Store app, or the store's web page where the app is missing.
 */
public class OpenPlayStoreListener implements View.OnClickListener {
    public final SettingActivity activity;

    public OpenPlayStoreListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent store = activity.getPackageManager().getLaunchIntentForPackage("com.android.vending");
        activity.startActivity(store != null ? store : new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps")));
    }
}
