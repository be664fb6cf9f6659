/*
 * Handles taps on the rows of MatchResultFragment. With no connection it only shows a toast, and
 * with interstitials disabled it opens CriclineHomeActivity at once. Otherwise it shows a blocking
 * dialog and requests an interstitial with AdLoadCallback; the match screen then opens from
 * AdLoadCallback.a or, after the ad, from AdClosedAction. Every path that opens the screen sends
 * the same four extras built from fragment.matches at the tapped position, so these paths must be
 * changed together.
 */
package app.matchstats;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;

import com.quadenia.livescroeboard.R;
import com.quadenia.livescroeboard.activities.CriclineHomeActivity;

import java.util.concurrent.TimeUnit;

import app.adapters.RecyclerAdapter;
import app.handlers.AdConfig;
import app.handlers.LifecycleStateHelper;

public class ItemClickListener implements RecyclerAdapter.OnItemClickListener {
    public final MatchResultFragment fragment;

    public ItemClickListener(MatchResultFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, int position) {
        if (AdConfig.isOnline(fragment.getActivity())) {
            if (AdConfig.interstitialEnabled) {

                long timeInMilliseconds = System.currentTimeMillis();
                int timeInSeconds = (int) TimeUnit.MILLISECONDS.toSeconds(timeInMilliseconds);
                fragment.preferenceStore.getInt("mytime");
                // The dialog shows the dialog_ad layout while the ad loads, and the transparent
                // background set below leaves only that layout visible.
                final Dialog adDialog = new Dialog(fragment.getActivity());
                View dialog = LayoutInflater.from(fragment.getActivity()).inflate(R.layout.dialog_ad, null);
                adDialog.setContentView(dialog);
                // The dialog cannot be cancelled; both AdLoadCallback paths dismiss it.
                adDialog.setCancelable(false);
                adDialog.show();
                Window window = adDialog.getWindow();
                window.setBackgroundDrawable(new ColorDrawable(0));
                // A request from a default builder goes to u2.a_2.a with the activity and
                // AdConfig.interstitialId. The callback carries the position and the dialog so
                // later steps can open the right row and close the dialog.
                m2.e_2.a_2 builder = new m2.e_2.a_2();
                m2.e_2 adRequest = new m2.e_2(builder);
                u2.a_2.a(fragment.getActivity(), AdConfig.interstitialId, adRequest,
                        new AdLoadCallback(this, position, adDialog));
            } else {
                Intent intent = new Intent(fragment.getActivity(), CriclineHomeActivity.class);
                intent.putExtra("MatchId", "" + (fragment.matches.get(position).getMatchId()));
                intent.putExtra("MatchType", "Result");
                intent.putExtra("MatchT", fragment.matches.get(position).getMatchtype());
                intent.putExtra("Match", "" + fragment.matches.get(position).getTitle());
                fragment.startActivity(intent);
            }
        } else {
            Toast.makeText(fragment.getActivity(), "Please Connect The Internet", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Holds the tapped position and the loading dialog for one ad request. position is read
     * against fragment.matches only when a method runs, so the list must still hold that row then.
     */
    protected static class AdLoadCallback extends u2.b_2 {
        final ItemClickListener outer;
        final int position;
        final Dialog dialog;

        AdLoadCallback(ItemClickListener outer, int position, Dialog dialog) {
            this.outer = outer;
            this.position = position;
            this.dialog = dialog;
        }

        /**
         * a() skips the ad: it clears AdConfig.adShowing and goes straight to the match screen.
         */
        @Override
        public void a(@NonNull m2.k_2 adError) {
            AdConfig.adShowing = false;
            dialog.dismiss();
            Intent intent = new Intent(outer.fragment.getActivity(), CriclineHomeActivity.class);
            intent.putExtra("MatchId", "" + (outer.fragment.matches.get(position).getMatchId()));
            intent.putExtra("MatchType", "Result");
            intent.putExtra("MatchT", outer.fragment.matches.get(position).getMatchtype());
            intent.putExtra("Match", "" + outer.fragment.matches.get(position).getTitle());
            outer.fragment.startActivity(intent);
        }

        /**
         * b() casts the object it receives to u2.a_2 and sets adShowing just before calling d with
         * the activity.
         */
        @Override
        public void b(@NonNull Object interstitialAd) {
            u2.a_2 mInterstitialAd = (u2.a_2) interstitialAd;
            // The ad is shown only if the screen under the dialog is at least STARTED.
            // AdClosedAction is attached either way.
            if (LifecycleStateHelper.dismissAndGetLifecycleState(dialog).isAtLeast(Lifecycle.State.STARTED)) {
                AdConfig.adShowing = true;
                mInterstitialAd.d(outer.fragment.getActivity());
            }
            mInterstitialAd.b(new AdClosedAction(this));
        }
    }
}
