/*
 * Builds the same view as the other team list fragments: it inflates fragment_team and configures
 * recyclerTeamA with a vertical linear layout and default animations, but leaves it without an
 * adapter.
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

public class TeamListFragmentThree extends BaseFragment {
    public RecyclerView recyclerView;

    public TeamListFragmentThree() {
    }

    @Override
    public  View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_team, container, false);

        recyclerView =  rootView.findViewById(R.id.recyclerTeamA);
        // Uses the application context for the layout manager. This fails with a
        // NullPointerException if the fragment has no activity.
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity().getApplicationContext()));
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        return rootView;

    }
}
