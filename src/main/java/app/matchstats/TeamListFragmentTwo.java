/*
 * Inflates fragment_team and gives its recyclerTeamA list a vertical LinearLayoutManager and a
 * DefaultItemAnimator. The list has no adapter from this code, so it stays empty until one is
 * supplied.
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

public class TeamListFragmentTwo extends BaseFragment {
    public RecyclerView recyclerView;

    public TeamListFragmentTwo() {
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_team, container, false);

        recyclerView =  rootView.findViewById(R.id.recyclerTeamA);
        // Dereferences getActivity() directly, so creating this view while detached throws.
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity().getApplicationContext()));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        return rootView;

    }

}
