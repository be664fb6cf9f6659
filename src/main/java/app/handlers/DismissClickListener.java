package app.handlers;

import android.app.Dialog;
import android.view.View;

import com.quadenia.livescroeboard.Splesh.Permission;

/**
 * "Not now" in the privacy dialog: closes it without storing anything, so it shows again next time.
 */
public class DismissClickListener implements View.OnClickListener {
    public final Permission activity;
    public final Dialog dialog;

    public DismissClickListener(Permission activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
