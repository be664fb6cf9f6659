/*
 * Inflates fragment_team and sets up its team list with a vertical LinearLayoutManager and the
 * default item animator. No adapter is attached here, so the list stays empty until one is set on
 * teamRecyclerView.
 */
package app.matchstats;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quadenia.livescroeboard.R;

public class TeamFragment extends BaseFragment {

    public RecyclerView teamRecyclerView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        final View rootView = inflater.inflate(R.layout.fragment_team, container, false);
        teamRecyclerView = rootView.findViewById(R.id.recyclerTeamA);
        // getActivity() must be non-null here, and the layout manager is given the application
        // context.
        teamRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity().getApplicationContext()));
        teamRecyclerView.setItemAnimator(new DefaultItemAnimator());
        return rootView;
    }
}
