/*
 * Binds finished-match rows for a RecyclerView. Each position takes one MatchResultModel.AllMatch
 * from the list and writes its text fields into a row_result row. Both team image names go to
 * MatchesAdapter.loadImage with the same imageBase prefix. The list is held by reference, so the
 * caller changes it and must notify the adapter; getItemCount reads its size on every layout pass.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.MatchesAdapter;
import com.quadenia.livescroeboard.R;
import com.quadenia.livescroeboard.model.MatchResultModel;

import java.util.ArrayList;

/**
 * Rows of the results list: title, both teams with their images (image names loaded from
 * imageBase), and the result.
 */
public class MatchAdapter extends RecyclerView.Adapter<MatchAdapter.Holder> {

    private final Context context;
    /**
     * Kept as passed in, not copied; its size is the row count and each position indexes it
     * directly.
     */
    private final ArrayList<MatchResultModel.AllMatch> matches;
    private final String imageBase;

    public MatchAdapter(Context context, ArrayList<MatchResultModel.AllMatch> matches, String imageBase) {
        this.context = context;
        this.matches = matches;
        this.imageBase = imageBase;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_result, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        MatchResultModel.AllMatch match = matches.get(position);
        holder.title.setText(match.getTitle());
        holder.teamA.setText(match.getTeamA());
        holder.teamB.setText(match.getTeamB());
        holder.result.setText(match.getResult());
        // An empty or null image name clears the view, so a recycled row does not keep the
        // previous match's logo.
        MatchesAdapter.loadImage(context, imageBase, match.getTeamAImage(), holder.teamAImage);
        MatchesAdapter.loadImage(context, imageBase, match.getTeamBImage(), holder.teamBImage);
    }

    @Override
    public int getItemCount() {
        return matches.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView title;
        final ImageView teamAImage;
        final TextView teamA;
        final ImageView teamBImage;
        final TextView teamB;
        final TextView result;

        Holder(View row) {
            super(row);
            title = row.findViewById(R.id.rowResultTitle);
            teamAImage = row.findViewById(R.id.rowResultTeamAImage);
            teamA = row.findViewById(R.id.rowResultTeamA);
            teamBImage = row.findViewById(R.id.rowResultTeamBImage);
            teamB = row.findViewById(R.id.rowResultTeamB);
            result = row.findViewById(R.id.rowResultText);
        }
    }
}
