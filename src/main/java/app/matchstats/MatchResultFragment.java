/*
 * Shows finished matches in a paged list. onCreateView builds the views, wires ItemClickListener
 * for taps and RefreshListener for pulls, and requests start 1, end 10. Each non-empty answer is
 * appended to matches and a new adapter is set. currentPage and pageSize are shared with
 * RefreshListener, which moves them forward before calling loadMatches again. matches and
 * preferenceStore are read by ItemClickListener and AdClosedAction.
 */
package app.matchstats;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quadenia.livescroeboard.R;
import com.quadenia.livescroeboard.model.MatchResultModel;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;

import app.adapter.MatchAdapter;
import app.adapters.RecyclerAdapter;
import app.handlers.PrefsHelper;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MatchResultFragment extends BaseFragment {

    public MatchAdapter adapter;
    public RecyclerView recyclerView;
    public SwipyRefreshLayout refreshLayout;
    public View rootView;
    /**
     * Only appended to by loadMatches; onCreateView replaces it with an empty list, so positions
     * restart when the view is rebuilt.
     */
    public ArrayList<MatchResultModel.AllMatch> matches;

    /**
     * These are the start and end values sent to the server. For example, after the first pull
     * RefreshListener turns 1 and 10 into 11 and 20, since count = 10 - 1 + 1 = 10.
     */
    public int currentPage, pageSize;
    public PrefsHelper preferenceStore;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_match_result, container, false);
        preferenceStore = new PrefsHelper(getActivity());
        matches = new ArrayList<>();
        recyclerView = rootView.findViewById(R.id.recyclerMatches);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        ItemClickListener itemClickListener = new ItemClickListener(this);
        recyclerView.addOnItemTouchListener(new RecyclerAdapter(getActivity(), recyclerView, itemClickListener));
        refreshLayout = rootView.findViewById(R.id.swipeRefreshLayout);
        refreshLayout.setOnRefreshListener(new RefreshListener(this));
        refreshLayout.setColorSchemeResources(R.color.colorAccent, R.color.colorPrimaryDark, R.color.colorPrimary, R.color.colorAccent);
        currentPage = 1;
        pageSize = 10;
        loadMatches(currentPage, pageSize);
        return rootView;
    }


    /**
     * Does nothing when there is no network. Otherwise it sends start and end as strings in a map
     * to getMatchResults and handles the answer on the main thread.
     */
    public final void loadMatches(int startIndex, int endIndex) {

        try {
            if(isNetworkAvailable()) {


                HashMap<String,String> map = new HashMap<>();
                map.put("start",""+startIndex);
                map.put("end",""+endIndex);
                createApi("http://api.scores.example/api/values/").getMatchResults(map).enqueue(new Callback<MatchResultModel>() {
                    @Override
                    public void onResponse(Call<MatchResultModel> call, Response<MatchResultModel> response) {
                        // The indicator is stopped first on both success and failure, before the
                        // body is examined.
                        refreshLayout.setRefreshing(false);
                        try {

                            // Only HTTP 200 is handled. Other codes, or any exception while
                            // reading the body such as a null body, leave the list as it is.
                            if (response.code() == 200) {


                                if (response.body().getAllMatch().size() > 0) {
                                    for (int i = 0; i < response.body().getAllMatch().size(); i++) {
                                        matches.add(response.body().getAllMatch().get(i));
                                    }
                                    Log.e( " dataMatches " , ""+ matches.size());

                                    // A new adapter is set over the same matches list for each
                                    // non-empty page. The list then scrolls toward position
                                    // startIndex, for example 11 after the first pull.
                                    adapter = new MatchAdapter(getActivity(),matches ,"http://scores.example/ManagePlaying/TeamImages/" );
                                    recyclerView.setAdapter(adapter);
                                    recyclerView.smoothScrollToPosition(startIndex);
                                    adapter.notifyDataSetChanged();
                                }

                                // An empty page only refreshes an adapter that already exists.
                                if (adapter != null)
                                    adapter.notifyDataSetChanged();
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();


                        }

                    }

                    @Override
                    public void onFailure(Call<MatchResultModel> call, Throwable t) {
                        refreshLayout.setRefreshing(false);

                        Log.e("onFailure " ,""+t.getMessage() );
                    }
                });
            }}
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

}
