/*
 * Fetches the upcoming-match list asynchronously and shows it in a RecyclerView through a new
 * MatchListAdapter. loadMatches runs when the view is created and on each swipe refresh through
 * UpcomingRefreshListener. Each match from the response is copied field by field into a new
 * AllMatch before binding. The spinner stops on every callback path, but a bad body or an empty
 * list shows no message.
 */
package app.matchstats;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quadenia.livescroeboard.R;
import com.quadenia.livescroeboard.model.newclasss.GetUpcomingMatchesPojo;

import java.util.ArrayList;

import app.adapters.MatchListAdapter;
import app.api.ApiService;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UpcomingMatchesFragment extends BaseFragment {

    public static final int  DEFAULT_VALUE=0;

    public Context activityContext;
    public RecyclerView matchesList;
    public SwipeRefreshLayout swipeRefresh;
    public MatchListAdapter adapter;
    /**
     * Replaced with a fresh list on each successful response.
     */
    public ArrayList<GetUpcomingMatchesPojo.AllMatch> matches;

    public UpcomingMatchesFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_upcoming_match, container, false);

        // Kept so the callbacks can show toasts after the request returns.
        activityContext= getActivity();

        matchesList = rootView.findViewById(R.id.recyclerUpcoming);
        matchesList.setLayoutManager(new LinearLayoutManager(getActivity().getApplicationContext()));
        matchesList.setItemAnimator(new DefaultItemAnimator());
        swipeRefresh = rootView.findViewById(R.id.swipeRefreshLayout);
        swipeRefresh.setOnRefreshListener(new UpcomingRefreshListener(this));
        // The spinner cycles through these four colours; the accent colour appears twice.
        swipeRefresh.setColorSchemeResources(new int[]{R.color.colorAccent, R.color.colorPrimaryDark, R.color.colorPrimary, R.color.colorAccent});
        loadMatches();

        return rootView;
    }

    /**
     * Returns silently when detached, and shows a toast without a request when offline. The outer
     * catch swallows any setup exception.
     */
    public final void loadMatches() {
        try {
            if(getActivity()==null)
                return;
            if(isNetworkAvailable()) {
                startRefreshing(swipeRefresh);

                ApiService apiInterface = createApi("http://livescores.example/api/values/");
                // This request takes no parameters, unlike the player list request.
                Call<GetUpcomingMatchesPojo> call = apiInterface.getUpcomingMatches();
                call.enqueue(new Callback<GetUpcomingMatchesPojo>() {
                    @Override
                    public void onResponse(Call<GetUpcomingMatchesPojo> call, Response<GetUpcomingMatchesPojo> response) {
                        try {
                            // A null body from an error status throws here and is caught below.
                            // The spinner then stops without a toast.
                            if (response.body().getSuccess()) {

                                matches = new ArrayList<>();
                                // Reads the size once, so the loop bound stays fixed for this
                                // response.
                                int size = response.body().getAllMatch().size();

                                // With an empty list no adapter is set, so the previous matches
                                // stay on screen with no message.
                                if (size > 0) {
                                    for (int in = 0; in < size; in++) {

                                        // Copies nine fields into a new object. Any field not
                                        // copied here keeps the value a fresh AllMatch starts
                                        // with.
                                        GetUpcomingMatchesPojo.AllMatch obj = new GetUpcomingMatchesPojo.AllMatch();

                                        obj.setTitle(response.body().getAllMatch().get(in).getTitle());
                                        obj.setMatchtime(response.body().getAllMatch().get(in).getMatchtime());
                                        obj.setVenue(response.body().getAllMatch().get(in).getVenue());
                                        obj.setResult(response.body().getAllMatch().get(in).getResult());
                                        obj.setTeamA(response.body().getAllMatch().get(in).getTeamA());
                                        obj.setTeamB(response.body().getAllMatch().get(in).getTeamB());
                                        obj.setTeamAImage(response.body().getAllMatch().get(in).getTeamAImage());
                                        obj.setTeamBImage(response.body().getAllMatch().get(in).getTeamBImage());
                                        obj.setImageUrl(response.body().getAllMatch().get(in).getImageUrl());

                                        matches.add(obj);
                                    }
                                    // A new adapter replaces the old one on every refresh, so the
                                    // list never mixes matches from two responses.
                                    adapter = new MatchListAdapter(getActivity(), matches, false);
                                    matchesList.setAdapter(adapter);
                                    adapter.notifyDataSetChanged();
                                }
                            } else
                                showToast(activityContext, getString(R.string.api_error));
                            // Stops the spinner after both the success path and the api_error
                            // toast.
                            stopRefreshing(swipeRefresh);

                        } catch (Exception e) {
                            // A failure while reading or binding only stops the spinner; whatever
                            // was shown before stays.
                            stopRefreshing(swipeRefresh);
                        }
                    }
                    @Override
                    public void onFailure(Call<GetUpcomingMatchesPojo> call, Throwable t) {
                        stopRefreshing(swipeRefresh);
                        // Network or conversion failures stop the spinner and show the
                        // weak-connection toast, keeping the current list.
                        showToast(activityContext, activityContext.getString(R.string.inter_conn_weak));
                    }
                });

            }else
                showToast(activityContext, getString(R.string.no_internet));

        }catch (Exception e){

        }
    }

}
