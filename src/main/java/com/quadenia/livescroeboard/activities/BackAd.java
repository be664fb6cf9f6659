package com.quadenia.livescroeboard.activities;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;

import com.quadenia.livescroeboard.R;

import app.handlers.AdConfig;
import app.handlers.LifecycleStateHelper;

/**
 * Back on the list and match screens, as UpCommingActivity does it: offline only a toast; with
 * full-screen ads on, a loading dialog and an ad whose closing callback finishes the screen;
 * otherwise the screen finishes at once.
 */
final class BackAd {

    static void leave(AppCompatActivity activity, m2.j_2 closedCallback) {
        if (!AdConfig.isOnline(activity)) {
            Toast.makeText(activity, "Please Connect The Internet", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!AdConfig.interstitialEnabled) {
            activity.finish();
            return;
        }
        final Dialog dialog = new Dialog(activity);
        dialog.setContentView(R.layout.dialog_ad);
        dialog.setCancelable(false);
        dialog.show();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        u2.a_2.a(activity, AdConfig.interstitialId, new m2.e_2(new m2.e_2.a_2()), new u2.b_2() {
            @Override
            public void a(@NonNull m2.k_2 error) {
                AdConfig.adShowing = false;
                dialog.dismiss();
                activity.finish();
            }

            @Override
            public void b(@NonNull Object ad) {
                if (LifecycleStateHelper.dismissAndGetLifecycleState(dialog).isAtLeast(Lifecycle.State.STARTED)) {
                    AdConfig.adShowing = true;
                    ((u2.a_2) ad).d(activity);
                }
                ((u2.a_2) ad).b(closedCallback);
            }
        });
    }
}
