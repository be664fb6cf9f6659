/*
 * Reads the installed versionName and starts SettingActivity's VersionCheckTask with it; because
 * the task is an inner class, it is created through the activity instance.
 */
package app.handlers;

import android.content.pm.PackageManager;
import android.view.View;

import com.quadenia.livescroeboard.Splesh.SettingActivity;

/**
 * "Update": compares the installed version with the store's through SettingActivity.VersionCheckTask.
 */
public class VersionCheckClickListener implements View.OnClickListener {
    public final SettingActivity activity;

    public VersionCheckClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        try {
            // A NameNotFoundException for the app's own package is only logged, so the tap then
            // does nothing.
            String currentVersion = activity.getPackageManager().getPackageInfo(activity.getPackageName(), SettingActivity.UNSET).versionName;
            activity.new VersionCheckTask(currentVersion, activity).execute();
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }
}
