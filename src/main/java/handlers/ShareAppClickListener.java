/*
 * Builds an ACTION_SEND plain-text intent holding the store link for this app's package and opens
 * a chooser from the given settings activity.
 */
package handlers;

import android.content.Intent;
import android.view.View;

import com.quadenia.livescroeboard.Splesh.SettingActivity;

/**
 * "Share": offers the app's store link to the apps that take plain text.
 */
public class ShareAppClickListener implements View.OnClickListener {
    public final SettingActivity activity;

    public ShareAppClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        // getPackageName gives the running build's id, so the link follows it.
        share.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + activity.getPackageName());
        activity.startActivity(Intent.createChooser(share, "Share via"));
    }
}
