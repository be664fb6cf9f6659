/*
 * Runs after the interstitial started from a match-result row, through its holder AdLoadCallback.
 * a() clears AdConfig.adShowing, saves the current time in seconds under "mytime", and opens
 * CriclineHomeActivity. It sends the same four extras as the other click paths, read from the row
 * at holder.position.
 */
package app.matchstats;

import android.content.Intent;

import com.quadenia.livescroeboard.activities.CriclineHomeActivity;

import java.util.concurrent.TimeUnit;

import app.handlers.AdConfig;

public class AdClosedAction extends m2.j_2 {
    public final ItemClickListener.AdLoadCallback holder;

    public AdClosedAction(ItemClickListener.AdLoadCallback holder) {
        this.holder = holder;
    }

    @Override
    public void a() {
        AdConfig.adShowing = false;
        long timeInMilliseconds = System.currentTimeMillis();
        int timeInSeconds = (int) TimeUnit.MILLISECONDS.toSeconds(timeInMilliseconds);
        holder.outer.fragment.preferenceStore.putInt("mytime", timeInSeconds);
        Intent intent = new Intent(holder.outer.fragment.getActivity(), CriclineHomeActivity.class);
        // The row is looked up only now, so holder.position must still index the fragment's
        // matches list when a() runs.
        intent.putExtra("MatchId", "" + (holder.outer.fragment.matches.get(holder.position).getMatchId()));
        intent.putExtra("MatchType", "Result");
        intent.putExtra("MatchT", holder.outer.fragment.matches.get(holder.position).getMatchtype());
        intent.putExtra("Match", "" + holder.outer.fragment.matches.get(holder.position).getTitle());
        holder.outer.fragment.startActivity(intent);
    }

    @Override
    public void b(m2.a_2 adError) {
    }

    @Override
    public void c() {
    }
}
