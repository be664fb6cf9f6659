/*
 * Opens this app's store page by package name. It first tries a market: link; when no installed
 * app handles that scheme, the ActivityNotFoundException falls back to the same details page over
 * the web.
 */
package app.handlers;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.quadenia.livescroeboard.Splesh.SettingActivity;

/**
 * "Rate": opens the app's store listing, through the web where no store app takes market links.
 */
public class RateAppClickListener implements View.OnClickListener {
    public final SettingActivity activity;

    public RateAppClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        try {
            // getPackageName gives the installed build's id, so the listing always matches the
            // running package.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + activity.getPackageName())));
        }
    }
}
