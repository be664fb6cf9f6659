package app.handlers;

import android.app.Dialog;
import android.view.View;

import com.quadenia.livescroeboard.Splesh.Permission;

/**
 * "Allow" in the privacy dialog: stores the "Privacy" flag so the dialog does not come back, and
 * closes it.
 */
public class PrivacyAcceptListener implements View.OnClickListener {
    public final Permission activity;
    public final Dialog dialog;

    public PrivacyAcceptListener(Permission activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        activity.prefsEditor.putBoolean("Privacy", true);
        activity.prefsEditor.apply();
        dialog.dismiss();
    }
}
