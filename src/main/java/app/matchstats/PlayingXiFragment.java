/*
 * Loads the players of the current match asynchronously and shows them in an expandable list, one
 * group per team side and innings. loadPlayers runs once when the view is created and again on
 * each swipe refresh through PlayingXiRefreshListener. A successful response rebuilds every list
 * and map field and clears the view before refilling it. For each distinct side-and-innings key,
 * the view gets a header, that group's players in reverse order, and a footer. The spinner starts
 * before the request and stops in both callbacks. Failures show a toast and leave the view as it
 * was.
 */
package app.matchstats;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quadenia.livescroeboard.R;
import com.quadenia.livescroeboard.activities.CriclineHomeActivity;
import com.quadenia.livescroeboard.model.newclasss.GetAllPlayersPojo;
import com.quadenia.livescroeboard.utility.CriclineCric;
import com.mindorks.placeholderview.ExpandablePlaceHolderView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

import app.adapters.InningsFooterView;
import app.adapters.InningsHeaderView;
import app.adapters.PlayerItemView;
import app.api.ApiService;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PlayingXiFragment extends BaseFragment {

    public static final int  DEFAULT_VALUE=0;

    public Context activityContext;
    public SwipeRefreshLayout swipeRefresh;
    /**
     * Each successful response replaces all five lists. allPlayers keeps response order; the other
     * four split players by side and innings.
     */
    public ArrayList<GetAllPlayersPojo.Playerslist> allPlayers,teamAFirstInnings,teamBFirstInnings,teamASecondInnings,teamBSecondInnings;
    /**
     * Keys look like "Team A-1". put overwrites, so each key holds the last player seen with it.
     * HashMap iteration order is unspecified, so groups may appear in any order.
     */
    public HashMap<String,GetAllPlayersPojo.Playerslist> playersByKey;
    public ExpandablePlaceHolderView playersView;
    public PlayingXiFragment() {
    }


    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container.
        View rootView = inflater.inflate(
                R.layout.test_playing_xi, container, false);
        // Throws NullPointerException during view creation if getInstance returns null.
        Objects.requireNonNull(CriclineCric.getInstance());
        activityContext= getActivity();
        playersView = rootView.findViewById(R.id.expandableView);
        swipeRefresh = rootView.findViewById(R.id.swipeRefreshLayout);
        swipeRefresh.setOnRefreshListener(new PlayingXiRefreshListener(this));
        // Starts the first load before the view is returned; the result arrives later through the
        // callback.
        loadPlayers();
        return rootView;
    }
        /**
         * Returns without effect when detached from an activity. With no network it only shows a
         * toast and never starts the spinner. The outer catch swallows any exception thrown while
         * the request is set up.
         */
        public final void loadPlayers() {
        try {
            if(getActivity()==null)
                return;
            if(isNetworkAvailable()) {
                startRefreshing(swipeRefresh);
                HashMap params = new HashMap<>();
                // The empty-string prefix turns matchId into a String whatever its type, e.g. 42
                // becomes "42".
                params.put("MatchId", "" +CriclineHomeActivity.matchId);

                ApiService apiInterface = createApi("http://livescores.example/api/values/");
                Call<GetAllPlayersPojo> call = apiInterface.getAllPlayers(params);
                // enqueue returns at once. The response or failure arrives later in one of the two
                // callbacks below.
                call.enqueue(new Callback<GetAllPlayersPojo>() {
                    @Override
                    public void onResponse(Call<GetAllPlayersPojo> call, Response<GetAllPlayersPojo> response) {
                        // The spinner stops before the body is checked, so it stops on every path
                        // through onResponse.
                        stopRefreshing(swipeRefresh);
                        try {
                            // An error HTTP status gives a null body. The resulting
                            // NullPointerException is caught below and shows the api_error toast.
                            if (response.body().getSuccess()) {
                                // Clears the previous groups first so a refresh replaces the list
                                // instead of appending to it.
                                playersView.removeAllViews();

                                allPlayers=new ArrayList<>();
                                playersByKey=new HashMap<>();
                                teamAFirstInnings=new ArrayList<>();
                                teamASecondInnings=new ArrayList<>();
                                 teamBFirstInnings=new ArrayList<>();
                                 teamBSecondInnings=new ArrayList<>();

                                // Group players by team side and innings
                                if (response.body().getPlayerslist().size() > 0) {
                                    for (int in = 0; in < response.body().getPlayerslist().size(); in++) {
                                        allPlayers.add(response.body().getPlayerslist().get(in));

                                        // Matching ignores case, so "team a" also counts as Team
                                        // A. Any other side goes into allPlayers and the map but
                                        // into none of the four lists.
                                        if (response.body().getPlayerslist().get(in).getTeamSide().equalsIgnoreCase("Team A")){

                                            // Only inning 1 counts as first innings. Every other
                                            // value, such as 2, goes into the second-innings list.
                                            if(response.body().getPlayerslist().get(in).getInning() == 1)
                                                teamAFirstInnings.add(response.body().getPlayerslist().get(in));
                                            else
                                                teamASecondInnings.add(response.body().getPlayerslist().get(in));

                                        }else if (response.body().getPlayerslist().get(in).getTeamSide().equalsIgnoreCase("Team B")){

                                            if(response.body().getPlayerslist().get(in).getInning() == 1)
                                                teamBFirstInnings.add(response.body().getPlayerslist().get(in));
                                            else
                                                teamBSecondInnings.add(response.body().getPlayerslist().get(in));

                                        }

                                        // The key is built from the side exactly as sent. The
                                        // branches below compare it case-sensitively against "Team
                                        // A" or "Team B" and "1" or "2".
                                        playersByKey.put(response.body().getPlayerslist().get(in).getTeamSide()+"-"+response.body().getPlayerslist().get(in).getInning(),response.body().getPlayerslist().get(in));
                                    }
                                }


                                // Each map entry yields one header, its matching group of players,
                                // and one footer.
                                Iterator<Map.Entry<String, GetAllPlayersPojo.Playerslist>> entries = playersByKey.entrySet().iterator();
                                while (entries.hasNext()) {

                                    Map.Entry<String, GetAllPlayersPojo.Playerslist> entry = entries.next();

                                    // The header is built from the single player stored under this
                                    // key, the last one received for it.
                                    playersView.e.a(new InningsHeaderView(getContext(),entry.getValue()));

                                    // "Team B-2" splits into ["Team B", "2"]; index 0 is the side
                                    // and index 1 the inning.
                                    String[] parth=entry.getKey().split("-");

                                 if(parth[1].equals("1") && parth[0].equals("Team A")){
                                        // Reverses the list in place. Players received as p1, p2,
                                        // p3 are shown p3, p2, p1. Each key is visited once per
                                        // response, so each list is reversed only once.
                                        Collections.reverse(teamAFirstInnings);
                                     for (GetAllPlayersPojo.Playerslist items : teamAFirstInnings) {
                                                                                        playersView.e.a(new PlayerItemView(getContext(),items));

                                                    }
                                 }else  if(parth[1].equals("1") && parth[0].equals("Team B")){

                                    Collections.reverse(teamBFirstInnings);
                                    for (GetAllPlayersPojo.Playerslist items : teamBFirstInnings) {
                                                                                        playersView.e.a(new PlayerItemView(getContext(),items));

                                        }
                                 }else  if(parth[1].equals("2") && parth[0].equals("Team A")){

                                     Collections.reverse(teamASecondInnings);
                                     for (GetAllPlayersPojo.Playerslist items : teamASecondInnings) {
                                                                                        playersView.e.a(new PlayerItemView(getContext(),items));

                                                    }
                                 }
                                 else  if(parth[1].equals("2") && parth[0].equals("Team B")){
                                     Collections.reverse(teamBSecondInnings);
                                     for (GetAllPlayersPojo.Playerslist items : teamBSecondInnings) {
                                                                                        playersView.e.a(new PlayerItemView(getContext(),items));

                                                    }
                                 }

                                    // A footer follows every header, even when no branch above
                                    // matched the key.
                                    playersView.e.a(new InningsFooterView(getContext()));

                                }

                            } else
                                showToast(activityContext, getString(R.string.api_error));
                        } catch (Exception e) {
                            // Catches any exception from reading the body or building rows. Rows
                            // added before the exception stay on screen.
                            showToast(activityContext, activityContext.getString(R.string.api_error));
                        }
                    }

                    // On a network or conversion failure the spinner stops and a toast is shown;
                    // the groups already on screen stay.
                    @Override
                    public void onFailure(Call<GetAllPlayersPojo> call, Throwable t) {
                        stopRefreshing(swipeRefresh);
                        showToast(activityContext, activityContext.getString(R.string.inter_conn_weak));

                    }
                });

            }else
                showToast(activityContext, getString(R.string.no_internet));

        }catch (Exception e){

        }
    }
}
