// Stand-in for the nabinbhandari permissions library (not served here): the permission check.
// a(..) calls the handler's a() at once when every permission is granted; otherwise it opens
// PermissionsActivity, which asks for them and tells the handler the outcome.
package com.nabinbhandari.android.permissions;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

public class a_2 {
    /** The handler waiting for PermissionsActivity's answer. */
    static b_2 pendingHandler;

    public static void a(Context context, String[] permissions, String rationale, a_3 options, b_2 handler) {
        boolean allGranted = true;
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                allGranted = false;
                break;
            }
        }
        if (allGranted) {
            handler.a();
            return;
        }
        pendingHandler = handler;
        Intent intent = new Intent(context, PermissionsActivity.class);
        intent.putExtra(PermissionsActivity.EXTRA_PERMISSIONS, permissions);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** Options the caller sets (e, f: dialog titles); this stand-in shows no dialog. */
    public static class a_3 {
        public String e;
        public String f;
    }
}
