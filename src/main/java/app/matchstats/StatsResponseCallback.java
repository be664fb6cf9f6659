/*
 * Retrofit callback that turns the match-stats reply into the fragment's state and views.
 * onResponse checks the success flag, stores the first entry, sets the header text and pages, then
 * toggles the main and no-data layouts. onFailure covers transport errors. Every path ends by
 * dismissing the progress shown before the request.
 */
package app.matchstats;

import android.view.View;

import com.quadenia.livescroeboard.R;
import com.quadenia.livescroeboard.model.MatchStatsModel;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fills a MatchStatsFragment from the stats response, using only the first entry of the returned
 * list. Any exception here, including a null body, dismisses the progress and shows the error
 * toast, and the layouts keep their previous visibility.
 */
public class StatsResponseCallback implements Callback<MatchStatsModel> {
    public final MatchStatsFragment statsFragment;

    public StatsResponseCallback(MatchStatsFragment fragment) {
        statsFragment = fragment;
    }

    @Override
    public void onResponse(Call<MatchStatsModel> call, Response<MatchStatsModel> response) {
        try {
            // A false success flag shows the API error toast and leaves matchStats and the layouts
            // unchanged.
            if (response.body().getSuccess()) {
                // A new list on every successful reply, so data from an earlier reply is dropped.
                statsFragment.matchStats = new ArrayList<>();
                // An empty list skips the header and pages and leaves matchStats empty, so the
                // no-data layout is shown.
                if (response.body().getMatchst().size() > 0) {
                    statsFragment.matchDetailText.setText(response.body().getMatchst().get(0).getMatchname());
                    statsFragment.matchStats.add(response.body().getMatchst().get(0));
                    // Called only after the entry is added, which addStatFragments needs.
                    MatchStatsFragment.addStatFragments(statsFragment);
                }
                if (statsFragment.matchStats.size() > 0) {
                    statsFragment.mainLayout.setVisibility(View.VISIBLE);
                    statsFragment.noDataLayout.setVisibility(View.GONE);
                } else {
                    statsFragment.mainLayout.setVisibility(View.GONE);
                    statsFragment.noDataLayout.setVisibility(View.VISIBLE);
                }
                statsFragment.dismissProgress();
            } else {
                statsFragment.showToast(statsFragment.activity, statsFragment.getString(R.string.api_error));
                statsFragment.dismissProgress();
            }
        } catch (Exception e) {
            statsFragment.dismissProgress();
            statsFragment.showToast(statsFragment.activity, statsFragment.activity.getString(R.string.api_error));
        }
    }

    @Override
    public void onFailure(Call<MatchStatsModel> call, Throwable t) {
        // Transport failure shows the weak-connection message, with matchStats and layouts
        // untouched.
        statsFragment.dismissProgress();
        statsFragment.showToast(statsFragment.activity, statsFragment.activity.getString(R.string.inter_conn_weak));
    }
}
