/*
 * Binds match rows from GetUpcomingMatchesPojo.AllMatch into the row_upcoming layout. Unlike
 * MatchAdapter, the image prefix comes from each match rather than from the constructor. One flag
 * decides for every row whether the result line is shown. Images load through
 * MatchesAdapter.loadImage, which clears the view when a name is empty.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quadenia.livescroeboard.R;
import com.quadenia.livescroeboard.model.newclasss.GetUpcomingMatchesPojo;

import java.util.ArrayList;

/**
 * Rows of a match list: title, match time, venue, and both teams with their images (each
 * match's imageUrl followed by the image name). showResult adds the match's result line; the
 * upcoming list passes false, as its matches have none yet.
 */
public class MatchListAdapter extends RecyclerView.Adapter<MatchListAdapter.Holder> {

    private final Context context;
    private final ArrayList<GetUpcomingMatchesPojo.AllMatch> matches;
    /**
     * Fixed for the adapter's life and applied to every row alike, never per match.
     */
    private final boolean showResult;

    public MatchListAdapter(Context context, ArrayList<GetUpcomingMatchesPojo.AllMatch> matches, boolean showResult) {
        this.context = context;
        this.matches = matches;
        this.showResult = showResult;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_upcoming, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        GetUpcomingMatchesPojo.AllMatch match = matches.get(position);
        holder.title.setText(match.getTitle());
        holder.time.setText(match.getMatchtime());
        holder.venue.setText(match.getVenue());
        holder.teamA.setText(match.getTeamA());
        holder.teamB.setText(match.getTeamB());
        // The text is written even when the line is hidden; since showResult is final, showing
        // results needs a new adapter.
        holder.result.setText(match.getResult());
        // GONE rather than INVISIBLE, so a hidden result takes no space in the row.
        holder.result.setVisibility(showResult ? View.VISIBLE : View.GONE);
        String base = match.getImageUrl() == null ? "" : match.getImageUrl();
        MatchesAdapter.loadImage(context, base, match.getTeamAImage(), holder.teamAImage);
        MatchesAdapter.loadImage(context, base, match.getTeamBImage(), holder.teamBImage);
    }

    @Override
    public int getItemCount() {
        return matches.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView time;
        final TextView venue;
        final ImageView teamAImage;
        final TextView teamA;
        final ImageView teamBImage;
        final TextView teamB;
        final TextView result;

        Holder(View row) {
            super(row);
            title = row.findViewById(R.id.rowUpcomingTitle);
            time = row.findViewById(R.id.rowUpcomingTime);
            venue = row.findViewById(R.id.rowUpcomingVenue);
            teamAImage = row.findViewById(R.id.rowUpcomingTeamAImage);
            teamA = row.findViewById(R.id.rowUpcomingTeamA);
            teamBImage = row.findViewById(R.id.rowUpcomingTeamBImage);
            teamB = row.findViewById(R.id.rowUpcomingTeamB);
            result = row.findViewById(R.id.rowUpcomingResult);
        }
    }
}
