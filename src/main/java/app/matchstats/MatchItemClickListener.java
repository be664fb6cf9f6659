/*
 * Handles a tap on a match row and opens the match's detail activity, with extras built from the
 * tapped entry in the fragment's matches list. onItemClick takes one of three routes. Offline, it
 * shows a toast. On the open-now route, it builds the Intent at once. On the deferred route, it
 * shows a blocking dialog, calls u2.a_2.a, and leaves opening to the anonymous callback, which
 * either opens directly in a or hands over a MatchOpenAfterAd in b. The fragment is shared state:
 * its "mytime" stamp gates the deferred route, and matchTitle is overwritten on every live open.
 */
package app.matchstats;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;

import com.google.gson.Gson;
import com.quadenia.livescroeboard.R;
import com.quadenia.livescroeboard.activities.CriclineHomeActivity;
import com.quadenia.livescroeboard.model.Jsondata;
import com.quadenia.livescroeboard.model.MainJsonData;

import java.util.concurrent.TimeUnit;

import app.adapters.RecyclerAdapter;
import app.handlers.AdConfig;
import app.handlers.LifecycleStateHelper;

/**
 * Opens a match from the list. Three conditions must all hold: connected, ads enabled, and at
 * least AdConfig.adsSecond since the "mytime" stamp. When they do, a request runs behind a
 * loading dialog and the match opens from its callbacks. Otherwise it opens directly. All paths
 * build the same Intent extras, so any change to them must be repeated here three times and in
 * MatchOpenAfterAd.
 */
public class MatchItemClickListener implements RecyclerAdapter.OnItemClickListener {
    /**
     * Supplies everything the listener reads and writes: the activity for context, matches indexed
     * by the clicked position, timeTracker holding "mytime", and matchTitle.
     */
    public final MatchesFragment matchFragment;

    @Override
    public void onItemClick(final View view, final int position) {
        // Offline skips every route and only shows the toast at the end; no stamp or title is
        // touched.
        if (AdConfig.isOnline(matchFragment.getActivity())) {
            if (AdConfig.interstitialEnabled) {
                // Current time in whole seconds, cast to int so it compares with the int stored
                // under "mytime", which MatchOpenAfterAd writes in the same unit.
                int alltime = (int) TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis());
                // Example: with mytime 1000, now 1030 and adsSecond 60, the difference 30 is below
                // 60, so the else branch opens the match at once; from now 1060 on, the difference
                // reaches 60 and this deferred branch runs.
                if ((alltime - matchFragment.timeTracker.getInt("mytime")) >= AdConfig.adsSecond) {
                    final Dialog dialog = new Dialog(matchFragment.getActivity());
                    dialog.setContentView(LayoutInflater.from(matchFragment.getActivity()).inflate(R.layout.dialog_ad, null));
                    // Not cancelable, so back cannot remove it; it goes away only through the
                    // callback paths below.
                    dialog.setCancelable(false);
                    dialog.show();
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    m2.e_2.a_2 builder = new m2.e_2.a_2();
                    m2.e_2 request = new m2.e_2(builder);
                    // Returns at once without opening anything; the match opens later from one of
                    // the two callback methods, using the position captured from this tap.
                    u2.a_2.a(matchFragment.getActivity(), AdConfig.interstitialId, request,
                            new u2.b_2() {
                                @Override
                                public void a(@NonNull m2.k_2 error) {
                                    // Error path: clears the flag, removes the dialog and still
                                    // opens the match, so a failed request does not strand the
                                    // user.
                                    AdConfig.adShowing = false;
                                    dialog.dismiss();
                                    // Any exception, such as malformed JSON from Gson or a stale
                                    // index, is dropped and nothing opens.
                                    try {

                                        Intent in = new Intent(matchFragment.getActivity(), CriclineHomeActivity.class);
                                        // The entry is looked up when this callback runs, not at
                                        // tap time, so a list changed in between yields another
                                        // entry or an exception caught below.
                                        in.putExtra("MatchId", "" + matchFragment.matches.get(position).getMatchid());
                                        // Non-empty jsondata that parses to a non-null object
                                        // marks the match "Live" with a title cut from that JSON;
                                        // empty jsondata or a null parse falls back to "Result"
                                        // with the entry's own title.
                                        if (matchFragment.matches.get(position).getJsondata().length() > 0) {
                                            MainJsonData data = new Gson().fromJson(matchFragment.matches.get(position).getJsondata(), MainJsonData.class);
                                            if (data != null) {
                                                Jsondata int_data = data.getJsondata();
                                                if (int_data.getTitle().contains("Match")) {
                                                    matchFragment.matchTitle = int_data.getTitle().substring(0, int_data.getTitle().indexOf("Match"));
                                                } else if (!int_data.getTitle().contains("|")) {
                                                    matchFragment.matchTitle = "" + int_data.getTitle();
                                                } else if (int_data.getTitle().substring(0, int_data.getTitle().indexOf("|")).contains("C.RR")) {
                                                    String[] match_v = int_data.getTitle().substring(0, int_data.getTitle().indexOf("|")).split("C.RR");
                                                    matchFragment.matchTitle = "" + match_v[0].substring(0, match_v[0].length() - 1);
                                                } else {
                                                    matchFragment.matchTitle = "" + int_data.getTitle().substring(0, int_data.getTitle().indexOf("|"));
                                                }
                                                in.putExtra("Match", matchFragment.matchTitle);
                                                in.putExtra("MatchType", "Live");
                                            } else {
                                                in.putExtra("MatchType", "Result");
                                                in.putExtra("Match", matchFragment.matches.get(position).getTitle());
                                            }
                                        } else {
                                            in.putExtra("MatchType", "Result");
                                            in.putExtra("Match", matchFragment.matches.get(position).getTitle());
                                        }
                                        // The match type is turned into text by concatenation with
                                        // an empty string.
                                        in.putExtra("MatchT", matchFragment.matches.get(position).getMatchtype() + "");
                                        // startActivity on a fragment no longer attached throws,
                                        // and the catch swallows it.
                                        matchFragment.startActivity(in);
                                    } catch (Exception e) {

                                    }
                                }

                                @Override
                                public void b(@NonNull Object o) {
                                    u2.a_2 ad = (u2.a_2) o;
                                    // The flag is set and ad.d is called with the activity only
                                    // when the state returned for the dialog is at least STARTED;
                                    // in an earlier state that step is skipped, yet the handler
                                    // below is still registered.
                                    if (LifecycleStateHelper.dismissAndGetLifecycleState(dialog).isAtLeast(Lifecycle.State.STARTED)) {
                                        AdConfig.adShowing = true;
                                        ad.d(matchFragment.getActivity());
                                    }
                                    // Wraps this listener and the clicked position; from here the
                                    // match opens only if MatchOpenAfterAd.a runs, which also
                                    // restamps "mytime".
                                    ad.b(new MatchOpenAfterAd(new AdResultHandler(MatchItemClickListener.this, position)));

                                }
                            });

                    // Ends the click while the dialog is up; the branches below serve taps that
                    // skip the deferred route.
                    return;
                } else {
                    // Open-now route while the wait has not elapsed; "mytime" is not updated here,
                    // so the wait keeps counting from the last MatchOpenAfterAd.a call.
                    try {

                        Intent in = new Intent(matchFragment.getActivity(), CriclineHomeActivity.class);
                        in.putExtra("MatchId", "" + matchFragment.matches.get(position).getMatchid());
                        if (matchFragment.matches.get(position).getJsondata().length() > 0) {
                            MainJsonData data = new Gson().fromJson(matchFragment.matches.get(position).getJsondata(), MainJsonData.class);
                            if (data != null) {
                                Jsondata int_data = data.getJsondata();
                                // A title containing "Match" keeps the text before it. Otherwise
                                // the text before the first "|" is used, cut at "C.RR" with one
                                // trailing character dropped. Example: "IND 120/3 C.RR 6.0|x"
                                // gives "IND 120/3". split takes a regex, so the dot there matches
                                // any character. A title with neither "Match" nor "|" is kept
                                // whole.
                                if (int_data.getTitle().contains("Match")) {
                                    matchFragment.matchTitle = int_data.getTitle().substring(0, int_data.getTitle().indexOf("Match"));
                                } else if (!int_data.getTitle().contains("|")) {
                                    matchFragment.matchTitle = "" + int_data.getTitle();
                                } else if (int_data.getTitle().substring(0, int_data.getTitle().indexOf("|")).contains("C.RR")) {
                                    String[] match_v = int_data.getTitle().substring(0, int_data.getTitle().indexOf("|")).split("C.RR");
                                    matchFragment.matchTitle = "" + match_v[0].substring(0, match_v[0].length() - 1);
                                } else {
                                    matchFragment.matchTitle = "" + int_data.getTitle().substring(0, int_data.getTitle().indexOf("|"));
                                }
                                in.putExtra("Match", matchFragment.matchTitle);
                                in.putExtra("MatchType", "Live");
                            } else {
                                in.putExtra("MatchType", "Result");
                                in.putExtra("Match", matchFragment.matches.get(position).getTitle());
                            }
                        } else {
                            in.putExtra("MatchType", "Result");
                            in.putExtra("Match", matchFragment.matches.get(position).getTitle());
                        }
                        in.putExtra("MatchT", matchFragment.matches.get(position).getMatchtype() + "");
                        matchFragment.startActivity(in);
                    } catch (Exception e) {

                    }


                }
            } else {

                // Route taken when AdConfig.interstitialEnabled is false: the same extras, with no
                // dialog and no time check.
                try {

                    Intent in = new Intent(matchFragment.getActivity(), CriclineHomeActivity.class);
                    in.putExtra("MatchId", "" + matchFragment.matches.get(position).getMatchid());
                    if (matchFragment.matches.get(position).getJsondata().length() > 0) {
                        MainJsonData data = new Gson().fromJson(matchFragment.matches.get(position).getJsondata(), MainJsonData.class);
                        if (data != null) {
                            Jsondata int_data = data.getJsondata();
                            if (int_data.getTitle().contains("Match")) {
                                matchFragment.matchTitle = int_data.getTitle().substring(0, int_data.getTitle().indexOf("Match"));
                            } else if (!int_data.getTitle().contains("|")) {
                                matchFragment.matchTitle = "" + int_data.getTitle();
                            } else if (int_data.getTitle().substring(0, int_data.getTitle().indexOf("|")).contains("C.RR")) {
                                String[] match_v = int_data.getTitle().substring(0, int_data.getTitle().indexOf("|")).split("C.RR");
                                matchFragment.matchTitle = "" + match_v[0].substring(0, match_v[0].length() - 1);
                            } else {
                                matchFragment.matchTitle = "" + int_data.getTitle().substring(0, int_data.getTitle().indexOf("|"));
                            }
                            in.putExtra("Match", matchFragment.matchTitle);
                            in.putExtra("MatchType", "Live");
                        } else {
                            in.putExtra("MatchType", "Result");
                            in.putExtra("Match", matchFragment.matches.get(position).getTitle());
                        }
                    } else {
                        in.putExtra("MatchType", "Result");
                        in.putExtra("Match", matchFragment.matches.get(position).getTitle());
                    }
                    in.putExtra("MatchT", matchFragment.matches.get(position).getMatchtype() + "");
                    matchFragment.startActivity(in);
                } catch (Exception e) {

                }


            }
        }else{
            Toast.makeText(matchFragment.getActivity(),"Please Connect The Internet",Toast.LENGTH_SHORT).show();
        }

    }

    public MatchItemClickListener(MatchesFragment matchFragment) {
        this.matchFragment = matchFragment;
    }

    // Carries the listener and the clicked position to the ad callback.
    static class AdResultHandler {
        final MatchItemClickListener listener;
        /**
         * Index into matchFragment.matches as tapped, read again only when MatchOpenAfterAd.a
         * runs.
         */
        final int position;

        AdResultHandler(MatchItemClickListener listener, int position) {
            this.listener = listener;
            this.position = position;
        }
    }
}
