package app.handlers;

import android.view.View;

import com.quadenia.livescroeboard.Splesh.MainActivity;

/**
 * The no-internet dialog's button: once the connection is back the dialog closes and the config
 * is fetched if it has not been yet; offline the dialog stays.
 */
public class NoInternetClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public NoInternetClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (AdConfig.isOnline(activity)) {
            activity.noInternetDialog.dismiss();
            if (!AdConfig.configLoaded) {
                activity.fetchAdConfig(activity);
            }
        }
    }
}
