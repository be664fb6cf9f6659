package app.handlers;

import android.content.Intent;

import com.quadenia.livescroeboard.Splesh.MainActivity;
import com.quadenia.livescroeboard.Splesh.Permission;

/**
 * Called by the permissions library once the storage permissions are granted: opens the menu.
 */
public class MainActivityNavigator extends com.nabinbhandari.android.permissions.b_2 {
    public final Permission activity;

    public MainActivityNavigator(Permission activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
        activity.startActivity(new Intent(activity, MainActivity.class));
    }
}
