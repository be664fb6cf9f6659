/*
 * Shows a live cricket score screen that asks for fresh match data once a second while the
 * fragment is active. startScoreTimer runs a single-thread scheduler whose ticks hop to the UI
 * thread, raise tickCount and call fetchScore, which sends a MatchId query and hands the reply to
 * MatchDataCallback. showScore fills the score, team names and last six balls and, when animate is
 * set, blinks the score and may speak it through the TextToSpeech created in onResume. The
 * getters, static accessors and the wrappers updateScoreDetails, putFooterPref and showFooterAd
 * give other classes reach into the views and score state. onPause and onStop stop the scheduler;
 * onResume restarts it and loads a native ad into bigNativeContainer, reusing the ad cached in
 * AdConfig.nativeAd when one exists.
 */
package app.matchstats;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.RemoteException;
import android.speech.tts.TextToSpeech;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.animation.SpringInterpolator;
import app.handlers.AdConfig;

import com.quadenia.livescroeboard.R;
import com.quadenia.livescroeboard.activities.CriclineHomeActivity;
import com.quadenia.livescroeboard.model.Jsondata;
import com.quadenia.livescroeboard.utility.CriclineCric;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.HashMap;
import java.util.Locale;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import l3.am;
import l3.cm;
import l3.hl;
import l3.ho;
import l3.io;
import l3.lx;
import l3.ol;
import l3.oo;
import l3.po;
import l3.sm;
import l3.xz;
import l3.zl;
import l3.zz;

import t2.v0_2;

/**
 * Nearly all state is public and shared with the listener and callback classes; every view field
 * is null until onCreateView binds it, so any code touching the views must run after that.
 */
public class ScoreFragment extends BaseFragment {
    public static final int DEFAULT_INDEX = 0;
    public TextView overs;
    public Context activityContext;
    public TextView crr;
    public TextView requiredRunRate;
    public TextView strikerName;
    public TextView batsmanName;
    public TextView strikerRuns;
    public TextView strikerBalls;
    public TextView srStriker;
    public TextView nonStrikerRuns;
    public TextView nonStrikerBalls;
    public TextView srOther;
    public TextView scoreView;
    public TextView bowlerStatus;
    public TextView rateA;
    public TextView rateB;
    public TextView sessionView;
    public TextView sessionB;
    public TextView sessionOver;
    public TextView favButton;
    public TextView summaryView;
    public TextView sessionRunsX;
    public TextView sessionBallsX;
    public TextView striker4s;
    public LinearLayout cardView;
    public TextView targetView;
    public LinearLayout sixBallsLayout;
    /**
     * Counts timer ticks; raised on the UI thread once per second by startScoreTimer and never
     * reset in this class, so it keeps growing across pause and resume.
     */
    public int tickCount = 0;
    public TextView nonStriker4s;
    public LinearLayout testLayout;
    public TextView striker6s;
    public TextView teamAName;
    public TextView nonStrikerSix;
    public LinearLayout odiLayout;
    public TextView teamARate1;
    public TextView teamARate2;
    public TextView teamBName;
    public TextView teamBRate1;
    public TextView teamBRate2;
    public TextView drawRateA;
    public TextView drawRateB;
    /**
     * Starts empty and is replaced only through setCurrentScore or setCurrentStatus; this class
     * stores it but does not read it.
     */
    public String currentScore = "";
    /**
     * When true, the next showScore starts the blink and may speak; when false, showScore clears
     * any animation running on scoreView.
     */
    public boolean animate;
    public String lastSummary = "";
    public TextView addContent;
    public TextView scoreA;
    public TextView scoreB;
    /**
     * Gates speech in showScore; it starts false and this class only reads it.
     */
    public boolean speakEnabled = false;
    public SwipeRefreshLayout swipeRefresh;
    /**
     * Loaded in onCreateView; while it is null showScore neither starts nor clears an animation.
     */
    public Animation blinkAnimation;
    public TextView teamAView;
    public TextView teamBView;
    public ImageView footerAd;
    public TextView firstBallView;
    public TextView secondBallView;
    public TextView thirdBallView;
    public TextView fourthBallView;
    public TextView fifthBallView;
    public TextView sixthBallView;
    public ImageView teamAImageView;
    public ImageView teamBImageView;
    public String previousScore = "";
    public String previousOvers = "";
    public String teamABannerUrl;
    public String teamBBannerUrl;
    /**
     * Taken from the CriclineCric singleton in onCreateView; savePreference and refreshFooter do
     * nothing while it is null.
     */
    public SharedPreferences prefs;
    public FrameLayout bigNativeContainer;

    public NestedScrollView scrollView;

    /**
     * Non-null only while a refresh timer runs; startScoreTimer creates one only when this is
     * null, and onPause and onStop null it after shutdown so a later start can build a fresh one.
     */
    public ScheduledExecutorService scheduler;
    /**
     * Assigned in the same step as scheduler, so whenever scheduler is non-null this holds its
     * periodic task.
     */
    public ScheduledFuture<?> refreshTask;
    public View rootView;
    /**
     * Recreated on every onResume and shut down in onPause.
     */
    public TextToSpeech tts;
    public CheckBox speakerCheck;

    // Shows the score and the last six balls, and blinks (and optionally speaks) the score.
    public static void showScore(ScoreFragment fragment, Jsondata jsondata) {
        fragment.scoreView.setText(jsondata.getScore());
        fragment.teamAView.setText(jsondata.getTeamA());
        fragment.teamBView.setText(jsondata.getTeamB());
        // An empty or missing string leaves the ball views as they were.
        if (!TextUtils.isEmpty(jsondata.getLast6Balls())) {
            // Splitting on '-' gives one entry per ball; for example "1-4-0-w" gives four entries,
            // so only the first four views change and the fifth and sixth keep their earlier text.
            // Entries beyond the sixth are ignored.
            String[] balls = jsondata.getLast6Balls().split("-");
            if (balls.length > 0) {
                // Each entry is lower-cased with the default locale before it is shown.
                fragment.firstBallView.setText(balls[0].toLowerCase());
                if (balls.length > 1) {
                    fragment.secondBallView.setText(balls[1].toLowerCase());
                }
                if (balls.length > 2) {
                    fragment.thirdBallView.setText(balls[2].toLowerCase());
                }
                if (balls.length > 3) {
                    fragment.fourthBallView.setText(balls[3].toLowerCase());
                }
                if (balls.length > 4) {
                    fragment.fifthBallView.setText(balls[4].toLowerCase());
                }
                if (balls.length > 5) {
                    fragment.sixthBallView.setText(balls[5].toLowerCase());
                }
            }
        }
        if (fragment.animate) {
            Animation blink = fragment.blinkAnimation;
            if (blink != null) {
                // A new SpringInterpolator(0.1, 15.0) is set on the shared animation before each
                // start, and startAnimation restarts it, so every changed score blinks again from
                // the beginning.
                blink.setInterpolator(new SpringInterpolator(0.1, 15.0));
                fragment.scoreView.startAnimation(fragment.blinkAnimation);
                String score = jsondata.getScore();
                // Any exception while speaking, such as tts not yet created or a null score, is
                // caught and dropped, so the text already set above stays on screen.
                try {
                    if (fragment.speakEnabled) {
                        String text;
                        // Worked cases: "4-4-4" becomes "4 run", "6-6-6" becomes "6 run", and any
                        // other score is spoken as received.
                        if (score.equalsIgnoreCase("4-4-4")) {
                            text = "4 run";
                        } else if (score.equalsIgnoreCase("6-6-6")) {
                            text = "6 run";
                        } else {
                            text = score;
                        }
                        TextToSpeech ttsObj = fragment.tts;
                        // A bare digit from 0 to 6 gets " run" appended, so "2" is spoken as "2
                        // run"; any other text, including the mapped "4 run", is spoken unchanged.
                        // Queue mode 0 is TextToSpeech.QUEUE_FLUSH, so a new score cuts off speech
                        // still playing.
                        if (!score.equalsIgnoreCase("0") && !score.equalsIgnoreCase("1") && !score.equalsIgnoreCase("2")
                                && !score.equalsIgnoreCase("3") && !score.equalsIgnoreCase("4")
                                && !score.equalsIgnoreCase("5") && !score.equalsIgnoreCase("6")) {
                            ttsObj.speak("" + text, 0, null);
                        } else {
                            ttsObj.speak(text + " run", 0, null);
                        }
                    }
                } catch (Exception e) {
                }
            }
        } else if (fragment.blinkAnimation != null) {
            // An unchanged score stops any blink still running on scoreView.
            fragment.scoreView.clearAnimation();
        }
    }

    public static void savePreference(ScoreFragment fragment, String key, String value) {
        SharedPreferences preferences = fragment.prefs;
        // Writes only when prefs exists and the stored value is empty or differs from value;
        // stored "1" with value "1" skips the write, stored "1" with value "0" writes "0". A
        // missing key reads as "" and so always counts as empty.
        if (preferences != null
                && (TextUtils.isEmpty(preferences.getString(key, "")) || !fragment.prefs.getString(key, "").equals(value))) {
            SharedPreferences.Editor editor = fragment.prefs.edit();
            editor.putString(key, value);
            // Commit the edits!
            editor.apply();
        }
    }

    /**
     * Reads the "starMainfooter" preference: "1" posts FooterAdLoader to the UI thread, any other
     * non-empty value posts HideFooterTask, and a null prefs or an empty or missing value posts
     * nothing.
     */
    public static void refreshFooter(ScoreFragment fragment) {
        // If the fragment is detached, getActivity() returns null and the resulting exception is
        // swallowed here, so no task is posted.
        try {
            SharedPreferences preferences = fragment.prefs;
            if (preferences != null && !TextUtils.isEmpty(preferences.getString("starMainfooter", ""))) {
                if (fragment.prefs.getString("starMainfooter", "").equals("1")) {
                    fragment.getActivity().runOnUiThread(new FooterAdLoader(fragment));
                } else {
                    fragment.getActivity().runOnUiThread(new HideFooterTask(fragment));
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Sends one match-data request per call, keyed by the static CriclineHomeActivity.matchId, and
     * gives the response to a new MatchDataCallback bound to this fragment. Nothing is sent when
     * the fragment has no activity or isNetworkAvailable reports no network, and any exception
     * while building or enqueueing the call is dropped.
     */
    public static void fetchScore(ScoreFragment fragment) {
        try {
            if (fragment.getActivity() != null && fragment.isNetworkAvailable()) {
                HashMap<String, String> queryMap = new HashMap<>();
                // Concatenating with "" turns matchId into its string form whatever its declared
                // type.
                queryMap.put("MatchId", "" + CriclineHomeActivity.matchId);
                fragment.createApi("http://cricketground.example/api/values/").getMatchData(queryMap)
                        .enqueue(new MatchDataCallback(fragment));
            }
        } catch (Exception e) {
        }
    }

    /**
     * Fills container with a native ad. AdConfig.nativeAd is a static cache shared by every
     * caller: when it holds an ad, that ad is shown at once; otherwise a loader is built,
     * listeners are attached and a request starts, and the ad is shown later from loadedListener.
     */
    public final void loadNativeAd(final Activity activity, final FrameLayout container) {
        // Clearing first removes the previous ad view, so nothing stale shows while a new ad
        // loads.
        container.removeAllViews();
        if (AdConfig.nativeAd == null) {
            String adUnitId = AdConfig.nativeId;
            com.google.android.gms.common.internal.b_2.e(activity, "context cannot be null");
            am factory = cm.f.b;
            lx adapters = new lx();
            sm loaderBuilder = (sm) new zl(factory, activity, adUnitId, adapters).d(activity, false);
            y2.b_2.c_2 loadedListener = new y2.b_2.c_2() {
                @Override
                public void a(y2.b_2 nativeAd) {
                    // The ad is cached before it is shown, so a later call, such as the next
                    // onResume, finds it and skips loading.
                    AdConfig.nativeAd = nativeAd;
                    NativeAdView adView = (NativeAdView) ScoreFragment.this.getLayoutInflater()
                            .inflate(R.layout.google_native, null);
                    ScoreFragment.this.populateAdView(AdConfig.nativeAd, adView);
                    // Cleared again so the container ends up holding only this ad view, even if
                    // another load finished into it first.
                    container.removeAllViews();
                    container.addView(adView);
                }
            };
            // Each registration step has its own catch for RemoteException, so one failing step is
            // logged and the remaining steps still run.
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                loaderBuilder.i3(new zz(loadedListener));
            } catch (RemoteException e) {
                v0_2.j("Failed to add google native ad listener", e);
            }
            m2.b_2 adListener = new m2.b_2() {
                @Override
                public void q() {
                    // In this callback the cached ad is dropped and loading starts over into the
                    // same container, replacing the ad now shown.
                    AdConfig.nativeAd = null;
                    ScoreFragment.this.loadNativeAd(activity, container);
                    Log.e("Nimbus.....", "onAdClicked: ");
                }

                @Override
                public void c(m2.k_2 error) {
                    // On failure the cache is cleared so the next call tries a fresh load; the
                    // container stays empty, having been cleared at the start.
                    AdConfig.nativeAd = null;
                    Log.e("Nimbus.....", "onAdFailedToLoad: " + error);
                }
            };
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                loaderBuilder.J3(new hl(adListener));
            } catch (RemoteException e) {
                v0_2.j("Failed to set AdListener.", e);
            }
            m2.d_2 adLoader;
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                adLoader = new m2.d_2(activity, loaderBuilder.b(), ol.a);
            } catch (RemoteException e) {
                // If building fails, the error is logged and adLoader is built over a fallback
                // object instead, so it is assigned on both paths and the load call below still
                // runs.
                v0_2.g("Failed to build AdLoader.", e);
                po fallback = new po();
                adLoader = new m2.d_2(activity, new oo(fallback), ol.a);
            }
            ho requestBuilder = new ho();
            requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
            io request = new io(requestBuilder);
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                // Starts the load with the request built above; a failure here is only logged and
                // the container stays empty.
                adLoader.c.W(adLoader.a.a(adLoader.b, request));
            } catch (RemoteException e) {
                v0_2.g("Failed to load ad.", e);
            }
        } else {
            // A cached ad is reused without any new request: it is inflated into a fresh view and
            // bound the same way as a newly loaded one.
            NativeAdView adView = (NativeAdView) getLayoutInflater().inflate(R.layout.google_native, null);
            populateAdView(AdConfig.nativeAd, adView);
            container.removeAllViews();
            container.addView(adView);
        }
    }

    /**
     * Binds one ad to adView: each asset view from the google_native layout is assigned, text is
     * filled from the ad, optional parts the ad lacks are hidden, and the ad is registered on the
     * view last.
     */
    public void populateAdView(y2.b_2 nativeAd, NativeAdView adView) {
        MediaView mediaView = adView.findViewById(R.id.ad_media);
        adView.setMediaView(mediaView);
        // Media content is set only when the layout supplied a media view.
        if (adView.getMediaView() != null) {
            mediaView.setMediaContent(nativeAd.d());
        }
        mediaView.setImageScaleType(ImageView.ScaleType.CENTER_CROP);
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        ((TextView) adView.getHeadlineView()).setText(nativeAd.c());
        ((TextView) adView.getBodyView()).setText(nativeAd.a());
        ((Button) adView.getCallToActionView()).setText(nativeAd.b());
        xz adImpl = (xz) nativeAd;
        // A missing icon uses GONE so the icon takes no space, while a missing price or store
        // below uses INVISIBLE and keeps its space in the layout.
        if (adImpl.c == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(adImpl.c.b);
            adView.getIconView().setVisibility(View.VISIBLE);
        }
        if (nativeAd.e() == null) {
            adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(nativeAd.e());
        }
        if (nativeAd.f() == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(nativeAd.f());
        }
        // Called after every asset view is assigned and filled, so the view registers the ad with
        // all of them in place.
        adView.setNativeAd(nativeAd);
    }

    /**
     * The names MatchDataCallback reaches the views and the score state by.
     */
    public TextView getS4View() {
        return striker4s;
    }

    /**
     * Each of these getters returns its field as it is, with no copy or null check; every view
     * they return is null until onCreateView has run.
     */
    public TextView getNs4View() {
        return nonStriker4s;
    }

    public TextView getS6View() {
        return striker6s;
    }

    public TextView getNs6View() {
        return nonStrikerSix;
    }

    public LinearLayout getOneDayLayout() {
        return odiLayout;
    }

    public LinearLayout getTestLayout() {
        return testLayout;
    }

    public TextView getTestTeamAView() {
        return teamAName;
    }

    public TextView getTestTeamBView() {
        return teamBName;
    }

    public TextView getTestTeamARate1View() {
        return teamARate1;
    }

    public TextView getTestTeamARate2View() {
        return teamARate2;
    }

    public TextView getTestTeamBRate1View() {
        return teamBRate1;
    }

    public TextView getTestTeamBRate2View() {
        return teamBRate2;
    }

    public TextView getTestDrawRate1View() {
        return drawRateA;
    }

    public TextView getTestDrawRate2View() {
        return drawRateB;
    }

    /**
     * Returns lastSummary, the field that setLastScore and setLastSummary write, not currentScore.
     */
    public String getLastScore() {
        return lastSummary;
    }

    public String getCurrentScore() {
        return currentScore;
    }

    public TextView getGroundAdView() {
        return addContent;
    }

    public TextView getScoreView() {
        return scoreView;
    }

    public TextView getWicketAView() {
        return scoreA;
    }

    public TextView getWicketBView() {
        return scoreB;
    }

    public TextView getOversAView() {
        return overs;
    }

    public Context getImageContext() {
        return activityContext;
    }

    public ImageView getTeamAImageView() {
        return teamAImageView;
    }

    public ImageView getTeamBImageView() {
        return teamBImageView;
    }

    public TextView getCrrView() {
        return crr;
    }

    public TextView getRrView() {
        return requiredRunRate;
    }

    public TextView getBatsmanAView() {
        return strikerName;
    }

    public TextView getBatsmanBView() {
        return batsmanName;
    }

    public TextView getRunsAView() {
        return strikerRuns;
    }

    public TextView getBallsAView() {
        return strikerBalls;
    }

    public TextView getStrikeRateAView() {
        return srStriker;
    }

    public TextView getRunsBView() {
        return nonStrikerRuns;
    }

    public TextView getBallsBView() {
        return nonStrikerBalls;
    }

    public TextView getStrikeRateBView() {
        return srOther;
    }

    public TextView getBowlerView() {
        return bowlerStatus;
    }

    public TextView getRateAView() {
        return rateA;
    }

    public TextView getRateBView() {
        return rateB;
    }

    public TextView getSessionAView() {
        return sessionView;
    }

    public TextView getSessionBView() {
        return sessionB;
    }

    public TextView getSessionOverView() {
        return sessionOver;
    }

    public TextView getFavView() {
        return favButton;
    }

    public TextView getSummaryView() {
        return summaryView;
    }

    public TextView getRunxaView() {
        return sessionRunsX;
    }

    public TextView getRunxbView() {
        return sessionBallsX;
    }

    public SwipeRefreshLayout getRefreshLayout() {
        return swipeRefresh;
    }

    public LinearLayout getRunsLayout() {
        return cardView;
    }

    public TextView getNeedsView() {
        return targetView;
    }

    public LinearLayout getBowlerLayout() {
        return sixBallsLayout;
    }

    /**
     * Returns tickCount, the number of timer ticks since the fragment was created.
     */
    public int getFooterShowCount() {
        return tickCount;
    }

    public void setLastScore(String score) {
        lastSummary = score;
    }

    public void setCurrentScore(String score) {
        currentScore = score;
    }

    /**
     * Sets animate, which decides in the next showScore whether the score blinks and may be
     * spoken.
     */
    public void setScoreChanged(boolean changed) {
        animate = changed;
    }

    /**
     * This and the two wrappers below pass this fragment to the static showScore, savePreference
     * and refreshFooter, so a caller holding the fragment need not pass it again.
     */
    public void updateScoreDetails(Jsondata jsondata) {
        showScore(this, jsondata);
    }

    public void putFooterPref(String key, String value) {
        savePreference(this, key, value);
    }

    public void showFooterAd() {
        refreshFooter(this);
    }


    /**
     * Static counterparts of the getters above, taking the fragment as an argument and returning
     * its field unchanged.
     */
    public static TextView getOvers(ScoreFragment fragment) {
        return fragment.overs;
    }

    public static Context getContext(ScoreFragment fragment) {
        return fragment.activityContext;
    }

    public static ImageView getTeamAImage(ScoreFragment fragment) {
        return fragment.teamAImageView;
    }

    public static ImageView getTeamBImage(ScoreFragment fragment) {
        return fragment.teamBImageView;
    }

    public static TextView getCrr(ScoreFragment fragment) {
        return fragment.crr;
    }

    public static TextView getRequiredRunRate(ScoreFragment fragment) {
        return fragment.requiredRunRate;
    }

    public static TextView getStrikerName(ScoreFragment fragment) {
        return fragment.strikerName;
    }

    public static TextView getBatsmanName(ScoreFragment fragment) {
        return fragment.batsmanName;
    }

    public static TextView getStrikerRuns(ScoreFragment fragment) {
        return fragment.strikerRuns;
    }

    public static TextView getStrikerBalls(ScoreFragment fragment) {
        return fragment.strikerBalls;
    }

    public static TextView getSrStriker(ScoreFragment fragment) {
        return fragment.srStriker;
    }

    public static TextView getNonStrikerRuns(ScoreFragment fragment) {
        return fragment.nonStrikerRuns;
    }

    public static TextView getNonStrikerBalls(ScoreFragment fragment) {
        return fragment.nonStrikerBalls;
    }

    public static TextView getSrOther(ScoreFragment fragment) {
        return fragment.srOther;
    }

    public static TextView getScoreView(ScoreFragment fragment) {
        return fragment.scoreView;
    }

    public static TextView getBowlerStatus(ScoreFragment fragment) {
        return fragment.bowlerStatus;
    }

    public static TextView getRateB(ScoreFragment fragment) {
        return fragment.rateB;
    }

    public static TextView getRateA(ScoreFragment fragment) {
        return fragment.rateA;
    }

    public static TextView getSession(ScoreFragment fragment) {
        return fragment.sessionView;
    }

    public static TextView getSessionB(ScoreFragment fragment) {
        return fragment.sessionB;
    }

    public static TextView getSessionOver(ScoreFragment fragment) {
        return fragment.sessionOver;
    }

    public static TextView getFavButton(ScoreFragment fragment) {
        return fragment.favButton;
    }

    public static TextView getSummary(ScoreFragment fragment) {
        return fragment.summaryView;
    }

    public static TextView getSessionRunsX(ScoreFragment fragment) {
        return fragment.sessionRunsX;
    }

    public static TextView getSessionBallsX(ScoreFragment fragment) {
        return fragment.sessionBallsX;
    }

    public static TextView getStriker4s(ScoreFragment fragment) {
        return fragment.striker4s;
    }

    public static SwipeRefreshLayout getSwipeRefresh(ScoreFragment fragment) {
        return fragment.swipeRefresh;
    }

    public static LinearLayout getCardView(ScoreFragment fragment) {
        return fragment.cardView;
    }

    public static TextView getTargetView(ScoreFragment fragment) {
        return fragment.targetView;
    }

    public static LinearLayout getSixBallsLayout(ScoreFragment fragment) {
        return fragment.sixBallsLayout;
    }

    public static int getTickCount(ScoreFragment fragment) {
        return fragment.tickCount;
    }

    public static TextView getNonStriker4s(ScoreFragment fragment) {
        return fragment.nonStriker4s;
    }

    public static LinearLayout getTestLayout(ScoreFragment fragment) {
        return fragment.testLayout;
    }

    public static TextView getStriker6s(ScoreFragment fragment) {
        return fragment.striker6s;
    }

    public static TextView getTeamAName(ScoreFragment fragment) {
        return fragment.teamAName;
    }

    public static TextView getNonStrikerSix(ScoreFragment fragment) {
        return fragment.nonStrikerSix;
    }

    public static TextView getTeamBName(ScoreFragment fragment) {
        return fragment.teamBName;
    }

    public static LinearLayout getOdiLayout(ScoreFragment fragment) {
        return fragment.odiLayout;
    }

    public static TextView getTeamARate1(ScoreFragment fragment) {
        return fragment.teamARate1;
    }

    public static TextView getTeamARate2(ScoreFragment fragment) {
        return fragment.teamARate2;
    }

    public static TextView getTeamBRate1(ScoreFragment fragment) {
        return fragment.teamBRate1;
    }

    public static TextView getTeamBRate2(ScoreFragment fragment) {
        return fragment.teamBRate2;
    }

    public static TextView getDrawRateA(ScoreFragment fragment) {
        return fragment.drawRateA;
    }

    public static TextView getDrawRateB(ScoreFragment fragment) {
        return fragment.drawRateB;
    }

    public static String getCurrentStatus(ScoreFragment fragment) {
        return fragment.currentScore;
    }

    /**
     * The static setters return the value they store, so a caller can assign and use it in one
     * expression; setAnimate(f, true) sets animate and yields true.
     */
    public static String setCurrentStatus(ScoreFragment fragment, String string) {
        fragment.currentScore = string;
        return string;
    }

    public static boolean setAnimate(ScoreFragment fragment, boolean bl) {
        fragment.animate = bl;
        return bl;
    }

    public static String getLastSummary(ScoreFragment fragment) {
        return fragment.lastSummary;
    }

    public static String setLastSummary(ScoreFragment fragment, String string) {
        fragment.lastSummary = string;
        return string;
    }

    public static TextView getAddContent(ScoreFragment fragment) {
        return fragment.addContent;
    }

    public static TextView getScoreA(ScoreFragment fragment) {
        return fragment.scoreA;
    }

    public static TextView getScoreB(ScoreFragment fragment) {
        return fragment.scoreB;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        // Inflates the layout and binds every view field; nothing else in the class works on views
        // before this, since all those fields start null.
        this.rootView = inflater.inflate(R.layout.fragment_live_line_fever, viewGroup, false);
        // prefs comes from the CriclineCric singleton; if that is null, savePreference and
        // refreshFooter quietly do nothing.
        this.prefs = CriclineCric.getInstance().prefs;
        testLayout = this.rootView.findViewById(R.id.llTest);
        odiLayout = this.rootView.findViewById(R.id.llODI);
        teamAName = this.rootView.findViewById(R.id.TestTeamA);
        teamBName = this.rootView.findViewById(R.id.TestTeamB);
        teamARate1 = this.rootView.findViewById(R.id.TestTeamARate1);
        teamARate2 = this.rootView.findViewById(R.id.TestTeamARate2);
        teamBRate1 = this.rootView.findViewById(R.id.TestTeamBRate1);
        teamBRate2 = this.rootView.findViewById(R.id.TestTeamBRate2);
        drawRateA = this.rootView.findViewById(R.id.drawRateA);
        drawRateB = this.rootView.findViewById(R.id.drawRateB);
        striker4s = this.rootView.findViewById(R.id.striker4s);
        nonStriker4s = this.rootView.findViewById(R.id.nonstriker4s);
        striker6s = this.rootView.findViewById(R.id.strikerSix);
        nonStrikerSix = this.rootView.findViewById(R.id.nonstrikerSix);
        footerAd = this.rootView.findViewById(R.id.adCustomeFooter);
        // activityContext holds the activity as it was when the view was created.
        activityContext = this.getActivity();

        LinearLayout linearLayout = this.rootView.findViewById(R.id.mainLLLy);
        this.speakerCheck = this.rootView.findViewById(R.id.Speaker);
        requiredRunRate = this.rootView.findViewById(R.id.RRR);
        this.scrollView = this.rootView.findViewById(R.id.scrollView);
        summaryView = this.rootView.findViewById(R.id.summary);
        srStriker = this.rootView.findViewById(R.id.srStriker);
        srOther = this.rootView.findViewById(R.id.srOther);
        addContent = this.rootView.findViewById(R.id.addContent);
        teamAView = this.rootView.findViewById(R.id.teama);

        teamBView = this.rootView.findViewById(R.id.teamb);
        overs = this.rootView.findViewById(R.id.overs);
        crr = this.rootView.findViewById(R.id.ccRR);
        scoreA = this.rootView.findViewById(R.id.score);
        scoreB = this.rootView.findViewById(R.id.scoreb);
        TextView liveText = this.rootView.findViewById(R.id.liveTxt);
        rateA = this.rootView.findViewById(R.id.rateA);
        rateB = this.rootView.findViewById(R.id.rateB);
        favButton = this.rootView.findViewById(R.id.fav);
        sessionOver = this.rootView.findViewById(R.id.sessionover);
        sessionView = this.rootView.findViewById(R.id.session);
        sessionB = this.rootView.findViewById(R.id.sessionb);
        sessionRunsX = this.rootView.findViewById(R.id.sessionrunx);
        sessionBallsX = this.rootView.findViewById(R.id.sessionballx);
        TextView title = this.rootView.findViewById(R.id.title);
        bowlerStatus = this.rootView.findViewById(R.id.bowlerstatus);
        strikerName = this.rootView.findViewById(R.id.strikerbatsman);
        batsmanName = this.rootView.findViewById(R.id.batsman);
        strikerRuns = this.rootView.findViewById(R.id.strikerruns);
        strikerBalls = this.rootView.findViewById(R.id.strikerballs);
        nonStrikerRuns = this.rootView.findViewById(R.id.nonstrikerruns);
        nonStrikerBalls = this.rootView.findViewById(R.id.nonstrikerballs);
        sixBallsLayout = this.rootView.findViewById(R.id.layout6Balls);
        targetView = this.rootView.findViewById(R.id.target);
        this.swipeRefresh = this.rootView.findViewById(R.id.swipeRefreshLayout);
        this.firstBallView = this.rootView.findViewById(R.id.textFirstballScore);
        this.secondBallView = this.rootView.findViewById(R.id.textSecondballScore);
        this.thirdBallView = this.rootView.findViewById(R.id.textThirdballScore);
        this.fourthBallView = this.rootView.findViewById(R.id.textFourthballScore);
        this.fifthBallView = this.rootView.findViewById(R.id.textFifthballScore);
        this.sixthBallView = this.rootView.findViewById(R.id.textSixthballScore);
        this.teamAImageView = this.rootView.findViewById(R.id.img_teamA);
        this.teamBImageView = this.rootView.findViewById(R.id.img_teamB);
        this.cardView = this.rootView.findViewById(R.id.card_view2222);
        scoreView = this.rootView.findViewById(R.id.textView99);

        // ScrollingMovementMethod lets scoreView scroll text that is longer than its bounds.
        scoreView.setMovementMethod(new ScrollingMovementMethod());
        this.speakerCheck.setOnClickListener(new ToggleClickListener(this));
        this.scrollView.setOnTouchListener(new ReleaseTouchListener(this));
        this.scoreView.setOnTouchListener(new CaptureTouchListener(this));
        Animation bounceAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.bounce);
        // blinkAnimation is loaded once here and reused by every showScore call.
        this.blinkAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.blink);
        this.swipeRefresh.setOnRefreshListener(new TeamRefreshListener(this));
        this.swipeRefresh.setColorSchemeResources(R.color.colorAccent, R.color.colorPrimaryDark, R.color.colorAccent, R.color.colorPrimary);

        this.bigNativeContainer = this.rootView.findViewById(R.id.big_native);
        RelativeLayout nativeAdsLayout = this.rootView.findViewById(R.id.adsnative);

        // The timer starts last, once all view fields are bound; its first tick has zero delay.
        startScoreTimer();
        return this.rootView;
    }

    @Override
    public void onPause() {
        // Cancels the task, interrupting a tick in progress, stops the executor and nulls
        // scheduler so startScoreTimer in onResume can build a new one.
        if (scheduler != null) {
            refreshTask.cancel(true);
            scheduler.shutdownNow();
            scheduler = null;
        }
        if (tts != null) {
            // tts is shut down but the field keeps the old object until onResume replaces it with
            // a new instance.
            tts.shutdown();
        }
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Repeats the onPause shutdown; the null check makes it a no-op when onPause has already
        // stopped the timer.
        if (scheduler != null) {
            refreshTask.cancel(true);
            scheduler.shutdownNow();
            scheduler = null;
        }
    }

    /**
     * synchronized together with the scheduler == null check, so two calls, as from onCreateView
     * and then onResume, cannot create two executors; the second call finds scheduler set and
     * returns.
     */
    public final synchronized void startScoreTimer() {
        try {
            // No timer starts without an activity or a network; a later call, such as the next
            // onResume, tries again.
            if (getActivity() != null && isNetworkAvailable() && this.scheduler == null) {
                Log.e("mScheduler ", " CALLED ");
                this.scheduler = Executors.newSingleThreadScheduledExecutor();
                // Ticks start at once and repeat every second at a fixed rate; the scheduler
                // thread only posts to the UI thread, where tickCount is raised and fetchScore
                // runs, so both happen on the main thread.
                this.refreshTask = scheduler.scheduleAtFixedRate(new Runnable() {
                    @Override
                    public void run() {
                        // A tick while the fragment is detached does nothing; the next tick checks
                        // again.
                        if (getActivity() != null) {
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        tickCount++;
                                        fetchScore(ScoreFragment.this);
                                    } catch (Exception e) {
                                    }
                                }
                            });
                        }
                    }
                }, 0, 1, TimeUnit.SECONDS);
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        // onResume runs after onCreateView in the fragment lifecycle, so bigNativeContainer is
        // bound by now.
        loadNativeAd(getActivity(), bigNativeContainer);
        // Restarts the timer stopped by onPause; when onCreateView has already started one, the
        // null check makes this a no-op.
        startScoreTimer();
        // A fresh TextToSpeech is built on each resume because onPause shut the old one down; it
        // is ready to speak only after onInit runs.
        tts = new TextToSpeech(getActivity(), new TextToSpeech.OnInitListener() {

            @Override
            public void onInit(int status) {
                // Any status other than ERROR sets US English as the speaking language.
                if (status != TextToSpeech.ERROR) {
                    tts.setLanguage(Locale.US);
                }

            }
        });

        super.onResume();
    }

}
