package app.handlers;

import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

/**
 * Closes an ad loading dialog and tells how far the screen it was shown on is in its lifecycle.
 */
public class LifecycleStateHelper {

    public static Lifecycle.State dismissAndGetLifecycleState(Dialog dialog) {
        dialog.dismiss();
        Context context = dialog.getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof LifecycleOwner) {
                return ((LifecycleOwner) context).getLifecycle().getCurrentState();
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return Lifecycle.State.DESTROYED;
    }
}
