/*
 * Inflates the shared team layout and prepares its RecyclerView with a vertical
 * LinearLayoutManager and the default item animator. No adapter is set here, so the list shows
 * nothing until one is set.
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

public class TeamListFragmentOne extends BaseFragment {

    public RecyclerView recyclerView;

    public TeamListFragmentOne() {
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_team, container, false);

        recyclerView = rootView.findViewById(R.id.recyclerTeamA);
        // getActivity() returns null when the fragment is detached, and this line would then
        // throw.
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity().getApplicationContext()));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        return rootView;

    }

}
