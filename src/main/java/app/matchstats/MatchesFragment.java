/*
 * Shows the live match list in a RecyclerView and keeps it current by polling the match API once a
 * second on a single-thread scheduler. Each poll hands a MatchesCallback to the request. That
 * callback rewrites the shared matches list, notifies the adapter, and saves footer settings
 * through saveSetting and showFooter. Polling starts in onCreateView, starts again in onResume
 * only if onStop has torn the scheduler down, and stops in onStop.
 */
package app.matchstats;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapters.MatchesAdapter;
import app.handlers.PrefsHelper;
import app.adapters.RecyclerAdapter;
import com.quadenia.livescroeboard.R;
import com.quadenia.livescroeboard.model.newclasss.MultimatchPojo;
import com.quadenia.livescroeboard.utility.CriclineCric;

import java.util.ArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public class MatchesFragment extends BaseFragment {

    public PrefsHelper timeTracker;
    public View rootView;
    public int pollCount = 0;
    public RecyclerView recycler;
    public MatchesAdapter adapter;
    public SwipeRefreshLayout refresher;
    public ArrayList<MultimatchPojo> matches;
    public SharedPreferences prefs;
    public String matchTitle;
    public ScheduledExecutorService executor;
    public ScheduledFuture<?> refreshTask;

    // Stores the value only when nothing is saved under the key yet or the saved value differs.
    public static void saveSetting(MatchesFragment fragment, String key, String value) {
        SharedPreferences prefs = fragment.prefs;
        // Skipping unchanged values avoids a preferences write on every one-second poll. For
        // example, stored "1" with value "1" writes nothing, while stored "0" with value "1"
        // writes.
        if (prefs != null && (TextUtils.isEmpty(prefs.getString(key, "")) || !fragment.prefs.getString(key, "").equals(value))) {
            SharedPreferences.Editor editor = fragment.prefs.edit();
            editor.putString(key, value);
            editor.apply();
        }
    }

    // Loads the footer image when the "starMainfooter" flag is "1", otherwise hides the footer.
    public static void showFooter(MatchesFragment fragment) {
        try {
            SharedPreferences prefs = fragment.prefs;
            // An empty or missing flag does nothing, so the footer keeps whatever visibility it
            // had.
            if (prefs != null && !TextUtils.isEmpty(prefs.getString("starMainfooter", ""))) {
                if (fragment.prefs.getString("starMainfooter", "").equals("1")) {
                    // The view work is handed to the UI thread, since both tasks change views.
                    fragment.getActivity().runOnUiThread(new FooterImageTask(fragment));
                } else {
                    fragment.getActivity().runOnUiThread(new HideLiveLineFooterTask(fragment));
                }
            }
        } catch (Exception e) {
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.activity_multiple_match, container, false);
        prefs = CriclineCric.getInstance().prefs;
        // The adapter is built over this list, and MatchesCallback clears and refills this same
        // object before calling notifyDataSetChanged.
        matches = new ArrayList<>();

        recycler = rootView.findViewById(R.id.recyclerMatches);
        adapter = new MatchesAdapter(getActivity(), matches, "http://images.scores.example/ManagePlaying/TeamImages/");
        recycler.setAdapter(adapter);
        recycler.setLayoutManager(new LinearLayoutManager(getActivity().getApplicationContext()));
        recycler.setItemAnimator(new DefaultItemAnimator());
        recycler.setItemAnimator(new DefaultItemAnimator());

        recycler.addOnItemTouchListener(new RecyclerAdapter(getActivity(), recycler, new MatchItemClickListener(this)));

        refresher = rootView.findViewById(R.id.swipeRefreshLayout);
        refresher.setRefreshing(false);
        // Pull-to-refresh is disabled, so the indicator only shows progress: it is started below
        // and ended by stopRefreshing after each HTTP 200 response.
        refresher.setEnabled(false);
        refresher.setColorSchemeResources(R.color.colorAccent, R.color.colorPrimaryDark, R.color.colorPrimary, R.color.colorAccent);

        startRefreshing(refresher);

        startPolling();
        timeTracker = new PrefsHelper(getActivity());
        dismissProgress();
        return rootView;
    }

    // Requests the match list once a second until the fragment stops.
    public final void startPolling() {
        try {
            // The null check keeps onCreateView and onResume from starting a second scheduler.
            // onStop sets executor back to null so the next onResume builds a fresh one.
            if (executor == null) {
                executor = Executors.newSingleThreadScheduledExecutor();
                refreshTask = executor.scheduleAtFixedRate(new Runnable() {
                    @Override
                    public void run() {
                        pollCount++;
                        // This catch keeps polling alive: with scheduleAtFixedRate, an exception
                        // escaping run would cancel all later ticks.
                        try {
                            if (isNetworkAvailable()) {
                                // A new request is enqueued each tick whether or not the previous
                                // one has answered.
                                createApi("http://live.scores.example/api/values/").getMatches().enqueue(new MatchesCallback(MatchesFragment.this));
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                }, 0L, 1L, TimeUnit.SECONDS);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        startPolling();
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (executor != null) {
            // Cancelling the task and shutting down the scheduler ends polling. pollCount is kept,
            // so a restarted scheduler counts on from its old value.
            refreshTask.cancel(true);
            executor.shutdownNow();
            executor = null;
        }
    }


}
