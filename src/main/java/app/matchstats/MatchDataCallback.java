/*
 * Handles each live-match poll response. The first list element carries two JSON strings, which
 * Gson turns into match data (score, teams, batsmen, overs, banners, rates) and runs data (session
 * and rate figures), and these are written into the fragment's views in a fixed order. The score
 * is compared with the fragment's last score to set its changed flag, and banner names are
 * compared with the fragment's stored banner fields. Runs and balls are written into views first
 * and then read back for strike rates. Every exit path stops the refresh indicator.
 */
package app.matchstats;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.quadenia.livescroeboard.R;
import com.quadenia.livescroeboard.model.Jsondata;
import com.quadenia.livescroeboard.model.Jsonruns;
import com.quadenia.livescroeboard.model.MainJsonData;
import com.quadenia.livescroeboard.model.MainJsonRuns;
import com.quadenia.livescroeboard.model.newclasss.GetLiveLinePojo;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MatchDataCallback implements Callback<ArrayList<GetLiveLinePojo>> {
    public final ScoreFragment fragment;
    // The tick that sent this request.
    public final int footerShowCount;

    /**
     * Reads the fragment's tick count once, here, so a later tick changing that count does not
     * alter which response shows the footer ad.
     */
    public MatchDataCallback(ScoreFragment fragment) {
        this.fragment = fragment;
        footerShowCount = fragment.getFooterShowCount();
    }

    /**
     * A transport or conversion failure only stops the refresh indicator and logs the message; all
     * views keep their current values.
     */
    @Override
    public void onFailure(Call<ArrayList<GetLiveLinePojo>> call, Throwable t) {
        fragment.stopRefreshing(fragment.getRefreshLayout());
        Log.e("onFailure ", "" + t.getMessage());
    }

    @Override
    public void onResponse(Call<ArrayList<GetLiveLinePojo>> call, Response<ArrayList<GetLiveLinePojo>> response) {
        // Anything thrown and not caught inside, such as an empty body list, a non-numeric
        // appversion or a title without a "|", lands in the outer catch, which stops the refresh
        // indicator and leaves the remaining views untouched.
        try {
            // Non-200 responses only stop the refresh, so every view keeps the values from the
            // previous poll.
            if (response.code() != 200) {
                fragment.stopRefreshing(fragment.getRefreshLayout());
                return;
            }

            // Only the first element of the body list is used; an empty list throws
            // IndexOutOfBoundsException.
            MainJsonData matchJsonData = new Gson().fromJson(response.body().get(0).getJsondata(), MainJsonData.class);
            // A non-numeric appversion throws NumberFormatException here, so the whole response is
            // dropped.
            Integer version = Integer.parseInt(matchJsonData.getJsondata().getAppversion());

            // Both payload strings must be present. Otherwise nothing below runs but the refresh stop.
            if (response.body().get(0).getJsondata() == null || response.body().get(0).getJsonruns() == null) {
                fragment.stopRefreshing(fragment.getRefreshLayout());
                return;
            }
            Jsondata profileJson = matchJsonData.getJsondata();
            MainJsonRuns mainJsonRuns = new Gson().fromJson(response.body().get(0).getJsonruns(), MainJsonRuns.class);
            Jsonruns runsJson = mainJsonRuns.getJsonruns();

            // The s4/ns4 and s6/ns6 strings are copied as received, without parsing.
            fragment.getS4View().setText(profileJson.getS4());
            fragment.getNs4View().setText(profileJson.getNs4());

            fragment.getS6View().setText(profileJson.getS6());
            fragment.getNs6View().setText(profileJson.getNs6());

            // Test matches swap to the test layout and fill team names plus two rates per team and
            // for the draw; any other type hides the test layout and shows the one-day layout.
            if (profileJson.getMatchtype().equalsIgnoreCase("Test")) {
                fragment.getOneDayLayout().setVisibility(View.GONE);
                fragment.getTestLayout().setVisibility(View.VISIBLE);
                fragment.getTestTeamAView().setText(profileJson.getTestTeamA());
                fragment.getTestTeamBView().setText(profileJson.getTestTeamB());
                fragment.getTestTeamARate1View().setText(profileJson.getTestTeamARate1());
                fragment.getTestTeamARate2View().setText(profileJson.getTestTeamARate2());
                fragment.getTestTeamBRate1View().setText(profileJson.getTestTeamBRate1());
                fragment.getTestTeamBRate2View().setText(profileJson.getTestTeamBRate2());
                fragment.getTestDrawRate1View().setText(profileJson.getTestdrawRate1());
                fragment.getTestDrawRate2View().setText(profileJson.getTestdrawRate2());
            } else {
                fragment.getTestLayout().setVisibility(View.GONE);
                fragment.getOneDayLayout().setVisibility(View.VISIBLE);
            }

            // An empty last score marks the first poll, which counts as changed. For example,
            // polls of "120/3", "120/3", "124/3" give changed true, false, true, and the last
            // score moves to "124/3".
            if (fragment.getLastScore().equalsIgnoreCase("")) {
                fragment.setScoreChanged(true);
                fragment.setLastScore(profileJson.getScore());
            } else {
                fragment.setCurrentScore(profileJson.getScore());
                if (fragment.getCurrentScore().equalsIgnoreCase(fragment.getLastScore())) {
                    fragment.setScoreChanged(false);
                } else {
                    fragment.setScoreChanged(true);
                    fragment.setLastScore(profileJson.getScore());
                }
            }

            // An empty ground ad hides its view rather than showing a blank line.
            if (!TextUtils.isEmpty(profileJson.getGroundAdcontent())) {
                fragment.getGroundAdView().setVisibility(View.VISIBLE);
                fragment.getGroundAdView().setText(profileJson.getGroundAdcontent());
            } else {
                fragment.getGroundAdView().setVisibility(View.GONE);
            }
            if ((profileJson.getScore().contains("break") || profileJson.getScore().contains("time")) && !profileJson.getLast6Balls().equalsIgnoreCase("------") && !profileJson.getTotalballs().equalsIgnoreCase("00")) {
            }


            // Wickets, overs and the fragment's score details are refreshed only for a non-empty
            // score; an oversA of " 12.3 " shows as "Overs (12.3)".
            if (fragment.getScoreView().getText() != null && profileJson.getScore().length() > 0) {
                fragment.getWicketAView().setText(profileJson.getWicketA());
                fragment.getWicketBView().setText(profileJson.getWicketB());
                fragment.getOversAView().setText("Overs (" + profileJson.getOversA().trim() + ")");

                fragment.updateScoreDetails(profileJson);
            }

            // A banner is reloaded only when the fragment is attached and the file name differs
            // from the one last loaded, so polls with an unchanged banner do not restart the image
            // request; the noti_icon drawable covers loading and failure.
            if (fragment.getActivity() != null && !TextUtils.isEmpty(profileJson.getTeamABanner()) && !profileJson.getTeamABanner().equals(fragment.teamABannerUrl)) {
                fragment.teamABannerUrl = profileJson.getTeamABanner();
                Glide.with(fragment.getImageContext()).load("http://livescore.example/ManagePlaying/TeamImages/" + profileJson.getTeamABanner()).apply(new RequestOptions().placeholder(R.drawable.noti_icon).centerCrop().error(R.drawable.noti_icon)).into(fragment.getTeamAImageView());
            }

            // Same rule as team A, tracked in its own field so either banner can change alone.
            if (fragment.getActivity() != null && !TextUtils.isEmpty(profileJson.getTeamBBanner()) && !profileJson.getTeamBBanner().equals(fragment.teamBBannerUrl)) {
                fragment.teamBBannerUrl = profileJson.getTeamBBanner();
                Glide.with(fragment.getImageContext()).load("http://livescore.example/ManagePlaying/TeamImages/" + profileJson.getTeamBBanner()).apply(new RequestOptions().placeholder(R.drawable.noti_icon).centerCrop().error(R.drawable.noti_icon)).into(fragment.getTeamBImageView());
            }

            // Run rates come from the title text before its first "|", and split treats "." as a
            // regex wildcard. For example, "C.RR: 6.5, R.RR: 7.2 |..." splits into ": 6.5, " and
            // ": 7.2 ", and stripping ":" and "," then trimming gives "C.RR(6.5)" and "RR(7.2)".
            // Commas are stripped only when a colon is present.
            if (profileJson.getTitle().substring(0, profileJson.getTitle().indexOf("|")).contains("C.RR")) {
                String[] getCrrArray = profileJson.getTitle().substring(0, profileJson.getTitle().indexOf("|")).split("C.RR");
                String s2 = getCrrArray[1];
                String[] s3 = s2.split("R.RR");
                String crrValue = s3[0];
                if (crrValue.contains(":")) {
                    crrValue = crrValue.replace(":", "");
                    if (crrValue.contains(",")) {
                        crrValue = crrValue.replace(",", "");
                    }
                }

                try {
                    // Without an R.RR part only the current rate is shown and RR falls back to
                    // 0.0.
                    if (s3.length >= 2 && s3[1] != null) {
                        String rrValue = "";
                        if (s3[1].contains(":")) {
                            rrValue = s3[1].replace(":", "");
                            if (rrValue.contains(",")) {
                                rrValue = rrValue.replace(",", "");
                            }
                        } else {
                            rrValue = s3[1];
                        }

                        fragment.getCrrView().setText("C.RR(" + crrValue.trim() + ")");
                        fragment.getRrView().setText("RR(" + rrValue.trim() + ")");
                    } else {
                        fragment.getCrrView().setText("C.RR(" + crrValue.trim() + ")");
                        fragment.getRrView().setText("RR(0.0)");
                    }
                } catch (Exception e) {
                    // The fallback sets the rates with RR 0.0, then repeats the batsman, strike
                    // rate, bowler and runs-data updates; anything it throws escapes to the outer
                    // catch, and after it the code below still runs.
                    Log.e("Error ", "" + e.getMessage());
                    fragment.getCrrView().setText("C.RR(" + crrValue.trim() + ")");
                    fragment.getRrView().setText("RR(" + "0.0" + ")");
                    fragment.getBatsmanAView().setText(profileJson.getBatsman().substring(0, profileJson.getBatsman().indexOf("|")));
                    fragment.getBatsmanBView().setText(profileJson.getBatsman().substring(profileJson.getBatsman().indexOf("|") + 1));

                    String balls1 = profileJson.getOversB().substring(0, profileJson.getOversB().indexOf("|"));
                    String[] ballStatus = balls1.split(",");
                    int total = ballStatus.length;
                    String balls2 = profileJson.getOversB().substring(profileJson.getOversB().indexOf("|") + 1);
                    ballStatus = balls1.split(",");
                    total = ballStatus.length;

                    // These strike rates read the runs and balls views before this poll's values
                    // are written below, so they reflect the previous poll; runs / balls × 100 is
                    // truncated, so 37 and 29 give "127.0".
                    int runs1 = Integer.parseInt(fragment.getRunsAView().getText().toString().trim());
                    int balls3 = Integer.parseInt(fragment.getBallsAView().getText().toString().trim());
                    double srike = (int) (((double) runs1 / (double) balls3) * 100);
                    Log.e(" Srike rate ", "" + srike);
                    fragment.getStrikeRateAView().setText(srike + "");

                    int runs2 = Integer.parseInt(fragment.getRunsBView().getText().toString().trim());
                    int balls4 = Integer.parseInt(fragment.getBallsBView().getText().toString().trim());
                    fragment.getStrikeRateBView().setText((double) (int) (((double) runs2 / (double) balls4) * 100) + "");
                    fragment.getBowlerView().setText(profileJson.getBowler());

                    if ((profileJson.getTotalballs() != null)) {
                    }
                    fragment.getRateBView().setText(runsJson.getRateB());
                    fragment.getRateAView().setText(runsJson.getRateA());
                    fragment.getSessionAView().setText(runsJson.getSessionA());
                    fragment.getSessionBView().setText(runsJson.getSessionB());
                    fragment.getSessionOverView().setText(runsJson.getSessionOver());
                    fragment.getFavView().setText(runsJson.getFav());
                    fragment.getSummaryView().setText(runsJson.getSummary().trim());
                    fragment.getRunxaView().setText(runsJson.getRunxa());
                    fragment.getRunxbView().setText(runsJson.getRunxb());
                    if (profileJson.getBowler().equalsIgnoreCase("0")) {
                    }

                    Log.e(" getGroundfooter()", profileJson.getGroundfooter() + " == " + profileJson.getGroundfooterurl());

                    if (!TextUtils.isEmpty(profileJson.getGroundfooter())) {
                    }
                    if (!TextUtils.isEmpty(profileJson.getGroundfooterurl())) {
                    }
                    if (!TextUtils.isEmpty(profileJson.getGroundredirect())) {
                    }
                    // The refresh indicator is stopped here, yet the handler goes on and the
                    // normal path stops it again at the end.
                    fragment.stopRefreshing(fragment.getRefreshLayout());
                }
            }

            // Batsmen arrive as "first|second" and are split at the first "|". A missing "|"
            // throws, and the catch below ends the handler, so strike rates, target text, runs
            // data and footer values keep their previous contents.
            try {
                fragment.getBatsmanAView().setText(profileJson.getBatsman().substring(0, profileJson.getBatsman().indexOf("|")));
                fragment.getBatsmanBView().setText(profileJson.getBatsman().substring(profileJson.getBatsman().indexOf("|") + 1));

                // oversB holds "runsB,runsA|ballsB,ballsA". For example, "23,45|18,30" sets RunsB
                // 23, RunsA 45, BallsB 18 and BallsA 30. A part with a single value sets only the
                // first of its two views.
                String balls1 = profileJson.getOversB().substring(0, profileJson.getOversB().indexOf("|"));
                if (balls1 != null) {
                    if (balls1.length() > 0) {
                        String[] ballStatus = balls1.split(",");
                        if (ballStatus.length > 0) {
                            if (ballStatus[0] != null) {
                                fragment.getRunsBView().setText(ballStatus[0]);
                            }
                            if (ballStatus.length > 1) {
                                fragment.getRunsAView().setText(ballStatus[1]);
                            }
                            // The runs layout is shown once a runs part exists; an empty runs part
                            // leaves its visibility unchanged.
                            fragment.getRunsLayout().setVisibility(View.VISIBLE);
                        } else {
                            fragment.getRunsLayout().setVisibility(View.GONE);
                        }
                    }
                }
                // The part after "|" holds balls and fills BallsB, then BallsA, mirroring the runs
                // part.
                String balls2 = profileJson.getOversB().substring(profileJson.getOversB().indexOf("|") + 1);
                if (balls2 != null) {
                    if (balls2.length() > 0) {
                        String[] overStatus = balls2.split(",");
                        if (overStatus.length > 0) {
                            String[] ballStatus = balls2.split(",");
                            if (overStatus[0] != null) {
                                fragment.getBallsBView().setText(ballStatus[0]);
                            }
                            if (overStatus.length > 1) {
                                fragment.getBallsAView().setText(ballStatus[1]);
                            }
                        }
                    }
                }
            } catch (Exception e) {
                fragment.stopRefreshing(fragment.getRefreshLayout());
                return;
            }

            try {
                // Strike rates use the views just written, so a value missing from this poll falls
                // back to the one shown before. For example, 45 runs off 30 balls gives 150.0,
                // since the ratio × 100 is truncated to an int before display.
                if (!TextUtils.isEmpty(fragment.getRunsAView().getText()) && !TextUtils.isEmpty(fragment.getBallsAView().getText())) {
                    int runs1 = Integer.parseInt(fragment.getRunsAView().getText().toString().trim());
                    int balls3 = Integer.parseInt(fragment.getBallsAView().getText().toString().trim());
                    double srike = (int) (((double) runs1 / (double) balls3) * 100);
                    Log.e(" Srike rate ", "" + srike);
                    fragment.getStrikeRateAView().setText(srike + "");
                }
                if (!TextUtils.isEmpty(fragment.getRunsBView().getText()) && !TextUtils.isEmpty(fragment.getBallsBView().getText())) {
                    int runs2 = Integer.parseInt(fragment.getRunsBView().getText().toString().trim());
                    int balls4 = Integer.parseInt(fragment.getBallsBView().getText().toString().trim());
                    fragment.getStrikeRateBView().setText((double) (int) (((double) runs2 / (double) balls4) * 100) + "");
                }
            } catch (Exception ex) {
                // Text that is not a whole number resets both strike rates to 0.0, even when only
                // one side failed.
                fragment.getStrikeRateBView().setText(0.0 + "");
                fragment.getStrikeRateAView().setText(0.0 + "");
            }
            try {
                // A bowler of "0" leaves the shown bowler name unchanged; the bowler layout is
                // hidden further down.
                if (profileJson.getBowler() != null) {
                    if (!profileJson.getBowler().equals("0")) {
                        fragment.getBowlerView().setText(profileJson.getBowler());
                    }
                }
                // The target line appears only for a total-balls value that is not null, empty,
                // "0" or "00". Null, empty or "0" hide it, while "00" leaves its visibility as it
                // was.
                if ((profileJson.getTotalballs() != null) && !profileJson.getTotalballs().equalsIgnoreCase("") && !profileJson.getTotalballs().equalsIgnoreCase("0")) {
                    if (!profileJson.getTotalballs().equalsIgnoreCase("00")) {
                        fragment.getNeedsView().setVisibility(View.VISIBLE);
                        try {
                            int balls = 0;
                            // Balls left = total balls − completed overs × 6 − balls of the
                            // current over, from oversA as "overs.balls". For example, 120 and
                            // "15.4" give 120 − 90 − 4 = 26.
                            balls = ((Integer.parseInt(profileJson.getTotalballs())) - (Integer.parseInt(profileJson.getOversA().toString().substring(0, profileJson.getOversA().toString().indexOf("."))) * 6)) - Integer.parseInt(profileJson.getOversA().toString().substring(profileJson.getOversA().toString().indexOf(".") + 1));
                            // Runs needed = the runs before "/" in the WicketB view − those in
                            // WicketA + 1; "150/6" and "120/4" give 31, so the text reads "<teamA>
                            // needs 31 runs in 26 balls to win". A value without "." or "/" throws
                            // and the previous text stays.
                            int runs = (Integer.parseInt(fragment.getWicketBView().getText().toString().substring(0, fragment.getWicketBView().getText().toString().indexOf("/"))) - (Integer.parseInt(fragment.getWicketAView().getText().toString().substring(0, fragment.getWicketAView().getText().toString().indexOf("/"))))) + 1;
                            String needsString = profileJson.getTeamA() + " needs " + runs + " runs in " + balls + " balls to win";
                            fragment.getNeedsView().setText(needsString);

                        } catch (Exception e) {

                        }

                    }
                } else {
                    fragment.getNeedsView().setVisibility(View.GONE);
                }
            } catch (Exception ex) {
                // Any failure in this block ends the handler after stopping the refresh indicator,
                // skipping runs data and footer values.
                fragment.stopRefreshing(fragment.getRefreshLayout());
                return;
            }
            try {
                // Runs data fills rates, sessions, favourite and summary; a null summary or bowler
                // throws, and the empty catch then skips the footer values below while the
                // indicator is still stopped at the end.
                fragment.getRateBView().setText(runsJson.getRateB());
                fragment.getRateAView().setText(runsJson.getRateA());
                fragment.getSessionAView().setText(runsJson.getSessionA());
                fragment.getSessionBView().setText(runsJson.getSessionB());
                fragment.getSessionOverView().setText(runsJson.getSessionOver());
                fragment.getFavView().setText(runsJson.getFav());
                fragment.getSummaryView().setText(runsJson.getSummary().trim());
                fragment.getRunxaView().setText(runsJson.getRunxa());
                fragment.getRunxbView().setText(runsJson.getRunxb());
                if (profileJson.getBowler().equalsIgnoreCase("0")) {
                    fragment.getBowlerLayout().setVisibility(View.GONE);
                } else {
                    fragment.getBowlerLayout().setVisibility(View.VISIBLE);
                }

                Log.e(" getGroundfooter()", profileJson.getGroundfooter() + " == " + profileJson.getGroundfooterurl());

                // Footer values are stored in preferences only when non-empty, so an empty field
                // keeps the last stored value. FooterAdLoader reads "starMainfooterurl" for the
                // image and "starMainfooterredirect" for clicks.
                if (!TextUtils.isEmpty(profileJson.getGroundfooter())) {
                    fragment.putFooterPref("starMainfooter", profileJson.getGroundfooter());
                }
                if (!TextUtils.isEmpty(profileJson.getGroundfooterurl())) {
                    fragment.putFooterPref("starMainfooterurl", profileJson.getGroundfooterurl());
                    // The footer ad is shown only for the response to the third tick.
                    if (footerShowCount == 3) {
                        fragment.showFooterAd();
                    }
                }
                if (!TextUtils.isEmpty(profileJson.getGroundredirect())) {
                    fragment.putFooterPref("starMainfooterredirect", profileJson.getGroundredirect());
                }
            } catch (Exception ex) {
            }
            fragment.stopRefreshing(fragment.getRefreshLayout());
        } catch (Exception ex) {
            fragment.stopRefreshing(fragment.getRefreshLayout());
        }
    }
}
