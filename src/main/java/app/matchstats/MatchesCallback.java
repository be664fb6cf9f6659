package app.matchstats;

import android.text.TextUtils;
import android.util.Log;

import com.quadenia.livescroeboard.model.Jsondata;
import com.quadenia.livescroeboard.model.MainJsonData;
import com.quadenia.livescroeboard.model.newclasss.MultimatchPojo;

import j5.b_2;
import j5.d_2;
import j5.w_2;
import s3.h_2;

import java.util.ArrayList;

public class MatchesCallback implements d_2<ArrayList<MultimatchPojo>> {


    public final MatchesFragment fragment;
    // The poll that sent this request, read on the polling thread that counts them.
    public final int pollCount;

    public MatchesCallback(MatchesFragment matchesFragment) {
        fragment = matchesFragment;
        pollCount = matchesFragment.pollCount;
    }

    // Called with the server response: refreshes the list and stores the footer settings.
    @Override
    public void b(b_2<ArrayList<MultimatchPojo>> call, w_2<ArrayList<MultimatchPojo>> response) {
        try {
            if (response.b() == 200) {
                fragment.matches.clear();
                for (int i = 0; i < response.b.size(); i++) {
                    try {
                        if (response.b.get(i).getJsondata().length() > 0) {
                            MainJsonData jsonData = new h_2().b(response.b.get(i).getJsondata(), MainJsonData.class);
                            if (jsonData != null) {
                                Jsondata data = jsonData.getJsondata();
                                if (!TextUtils.isEmpty(data.getGroundfooter())) {
                                    MatchesFragment.saveSetting(fragment, "starMainfooter", data.getGroundfooter().trim());
                                }
                                if (!TextUtils.isEmpty(data.getGroundfooterurl())) {
                                    MatchesFragment.saveSetting(fragment, "starMainfooterurl", data.getGroundfooterurl().trim());
                                    if (pollCount == 3)
                                        MatchesFragment.showFooter(fragment);
                                }
                                if (!TextUtils.isEmpty(data.getGroundredirect())) {
                                    MatchesFragment.saveSetting(fragment, "starMainfooterredirect", data.getGroundredirect());
                                }
                            }
                        }
                    } catch (Exception e) {
                        // A match whose live data is missing or does not parse still gets its row.
                        e.printStackTrace();
                    }
                    fragment.matches.add(response.b.get(i));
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
    public void a(b_2<ArrayList<MultimatchPojo>> call, Throwable t) {
        Log.e("onFailure ", "" + t.getMessage());
    }
}
