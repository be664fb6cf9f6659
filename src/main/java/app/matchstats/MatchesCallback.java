/*
 * Handles each match-list response from the one-second poll. On HTTP 200 it replaces the
 * fragment's match list with the response items and pulls footer settings out of each item's
 * embedded JSON string to save them. It then refreshes the adapter and stops the refresh
 * indicator. Failures are only logged, leaving the current list in place.
 */
package app.matchstats;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.quadenia.livescroeboard.model.Jsondata;
import com.quadenia.livescroeboard.model.MainJsonData;
import com.quadenia.livescroeboard.model.newclasss.MultimatchPojo;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MatchesCallback implements Callback<ArrayList<MultimatchPojo>> {


    public final MatchesFragment fragment;
    // The poll that sent this request, read on the polling thread that counts them.
    public final int pollCount;

    public MatchesCallback(MatchesFragment matchesFragment) {
        fragment = matchesFragment;
        pollCount = matchesFragment.pollCount;
    }

    // Called with the server response: refreshes the list and stores the footer settings.
    @Override
    public void onResponse(Call<ArrayList<MultimatchPojo>> call, Response<ArrayList<MultimatchPojo>> response) {
        try {
            // Any other status code leaves the list and the saved settings as they were.
            if (response.code() == 200) {
                // Clearing before refilling keeps rows from piling up, since a new response
                // arrives about every second.
                fragment.matches.clear();
                for (int i = 0; i < response.body().size(); i++) {
                    try {
                        if (response.body().get(i).getJsondata().length() > 0) {
                            // The item's jsondata field is itself JSON text, parsed here with Gson
                            // into MainJsonData.
                            MainJsonData jsonData = new Gson().fromJson(response.body().get(i).getJsondata(), MainJsonData.class);
                            if (jsonData != null) {
                                Jsondata data = jsonData.getJsondata();
                                if (!TextUtils.isEmpty(data.getGroundfooter())) {
                                    MatchesFragment.saveSetting(fragment, "starMainfooter", data.getGroundfooter().trim());
                                }
                                if (!TextUtils.isEmpty(data.getGroundfooterurl())) {
                                    MatchesFragment.saveSetting(fragment, "starMainfooterurl", data.getGroundfooterurl().trim());
                                    // Only the response to the third poll shows the footer.
                                    // pollCount is 1 at the first tick (time 0) and 3 at the tick
                                    // two seconds later. If that request fails or the network was
                                    // down at that tick, no later response calls showFooter,
                                    // because the count only ever grows.
                                    if (pollCount == 3)
                                        MatchesFragment.showFooter(fragment);
                                }
                                if (!TextUtils.isEmpty(data.getGroundredirect())) {
                                    // Unlike the flag and the image address, the redirect is saved
                                    // without trimming.
                                    MatchesFragment.saveSetting(fragment, "starMainfooterredirect", data.getGroundredirect());
                                }
                            }
                        }
                    } catch (Exception e) {
                        // A match whose live data is missing or does not parse still gets its row.
                        e.printStackTrace();
                    }
                    fragment.matches.add(response.body().get(i));
                }
                fragment.adapter.notifyDataSetChanged();
                fragment.stopRefreshing(fragment.refresher);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Called when the request fails.
    @Override
    public void onFailure(Call<ArrayList<MultimatchPojo>> call, Throwable t) {
        Log.e("onFailure ", "" + t.getMessage());
    }
}
