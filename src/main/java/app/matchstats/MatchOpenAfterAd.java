/*
 * Opens the tapped match when its method a is called; a is the only one of its three overrides
 * with a body, as b and c are empty. a clears AdConfig.adShowing and stores the current time in
 * seconds under "mytime", so a tap within AdConfig.adsSecond after that opens directly. It then
 * builds the same Intent extras as MatchItemClickListener from the saved position.
 */
package app.matchstats;

import android.content.Intent;

import com.google.gson.Gson;
import com.quadenia.livescroeboard.activities.CriclineHomeActivity;
import com.quadenia.livescroeboard.model.Jsondata;
import com.quadenia.livescroeboard.model.MainJsonData;

import java.util.concurrent.TimeUnit;

import app.handlers.AdConfig;

public class MatchOpenAfterAd extends m2.j_2 {
    /**
     * Gives access to the listener's fragment and the position captured at tap time; both are read
     * only when a runs.
     */
    public final MatchItemClickListener.AdResultHandler adResultHandler;

    @Override
    public void a() {
        // Cleared first, so the flag is reset even when the Intent build below fails.
        AdConfig.adShowing=false;
        int alltime = (int) TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis());
        // Stamped before opening, so the time gate restarts whether or not the activity starts.
        // Example: a stamp of 5000 with adsSecond 60 means taps before 5060 open at once.
        adResultHandler.listener.matchFragment.timeTracker.putInt("mytime", alltime);
        // Any exception, such as a stale position, is swallowed and no activity starts.
        try {

            Intent in = new Intent(adResultHandler.listener.matchFragment.getActivity(), CriclineHomeActivity.class);
            // The stored position is used as is; if matches changed since the tap, the lookup can
            // return another entry or throw into the catch.
            in.putExtra("MatchId", "" + adResultHandler.listener.matchFragment.matches.get(adResultHandler.position).getMatchid());
            if (adResultHandler.listener.matchFragment.matches.get(adResultHandler.position).getJsondata().length() > 0) {
                MainJsonData data = new Gson().fromJson(adResultHandler.listener.matchFragment.matches.get(adResultHandler.position).getJsondata(), MainJsonData.class);
                if (data != null) {
                    Jsondata int_data = data.getJsondata();
                    // Same title parsing as in MatchItemClickListener: text before "Match", else the
                    // whole title when it has no "|", else text before the first "|", trimmed at
                    // "C.RR". Keep both in step.
                    if (int_data.getTitle().contains("Match")) {
                        adResultHandler.listener.matchFragment.matchTitle = int_data.getTitle().substring(0, int_data.getTitle().indexOf("Match"));
                    } else if (!int_data.getTitle().contains("|")) {
                        adResultHandler.listener.matchFragment.matchTitle = "" + int_data.getTitle();
                    } else if (int_data.getTitle().substring(0, int_data.getTitle().indexOf("|")).contains("C.RR")) {
                        String[] match_v = int_data.getTitle().substring(0, int_data.getTitle().indexOf("|")).split("C.RR");
                        adResultHandler.listener.matchFragment.matchTitle = "" + match_v[0].substring(0, match_v[0].length() - 1);
                    } else {
                        adResultHandler.listener.matchFragment.matchTitle = "" + int_data.getTitle().substring(0, int_data.getTitle().indexOf("|"));
                    }
                    in.putExtra("Match", adResultHandler.listener.matchFragment.matchTitle);
                    // "Live" only when jsondata is non-empty and parses to a non-null object; both
                    // other branches send "Result" with the entry's own title.
                    in.putExtra("MatchType", "Live");
                } else {
                    in.putExtra("MatchType", "Result");
                    in.putExtra("Match", adResultHandler.listener.matchFragment.matches.get(adResultHandler.position).getTitle());
                }
            } else {
                in.putExtra("MatchType", "Result");
                in.putExtra("Match", adResultHandler.listener.matchFragment.matches.get(adResultHandler.position).getTitle());
            }
            in.putExtra("MatchT", adResultHandler.listener.matchFragment.matches.get(adResultHandler.position).getMatchtype() + "");
            adResultHandler.listener.matchFragment.startActivity(in);
        } catch (Exception e) {

        }

    }

    @Override
    public void b(m2.a_2 error) {
    }

    @Override
    public void c() {
    }

    /**
     * The handler must be non-null, since a dereferences it without a check.
     */
    public MatchOpenAfterAd(MatchItemClickListener.AdResultHandler adResultHandler) {
        super();
        this.adResultHandler = adResultHandler;
    }
}
