/*
 * Binds live-match rows and holds the shared loadImage helper that the other list adapters call.
 * Each row always gets its title. The match's jsondata string is then parsed with Gson into
 * MainJsonData, whose inner Jsondata fills the live block of team names, scores and banners. Data
 * that is empty, unparsable or has a null inner object hides that block and returns early, leaving
 * the block's views untouched.
 */
package app.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.quadenia.livescroeboard.R;
import com.quadenia.livescroeboard.model.Jsondata;
import com.quadenia.livescroeboard.model.MainJsonData;
import com.quadenia.livescroeboard.model.newclasss.MultimatchPojo;

import java.util.ArrayList;

/**
 * Rows of the live matches list. Each row shows the match title and, when the match carries
 * live data (its jsondata string), both teams with their images and scores and the latest score
 * text. A match without live data, or with data that does not parse, shows its title only.
 */
public class MatchesAdapter extends RecyclerView.Adapter<MatchesAdapter.Holder> {

    private final Context context;
    private final ArrayList<MultimatchPojo> matches;
    private final String imageBase;

    public MatchesAdapter(Context context, ArrayList<MultimatchPojo> matches, String imageBase) {
        this.context = context;
        this.matches = matches;
        this.imageBase = imageBase;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_match, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        MultimatchPojo match = matches.get(position);
        holder.title.setText(match.getTitle());
        // Stays null on every failure path, so the single null check below decides whether the
        // live block is hidden.
        Jsondata data = null;
        try {
            // TextUtils.isEmpty treats null and "" alike, so neither reaches Gson.
            if (!TextUtils.isEmpty(match.getJsondata())) {
                MainJsonData main = new Gson().fromJson(match.getJsondata(), MainJsonData.class);
                data = main == null ? null : main.getJsondata();
            }
        } catch (Exception e) {
            data = null;
        }
        if (data == null) {
            // Only the container is hidden; a recycled row's old team texts and images stay in
            // place but out of sight.
            holder.live.setVisibility(View.GONE);
            return;
        }
        holder.live.setVisibility(View.VISIBLE);
        holder.teamA.setText(data.getTeamA());
        holder.teamB.setText(data.getTeamB());
        // Overs are trimmed and wrapped in parentheses only when present; wicketA "120/3" with
        // oversA " 15.2 " gives "120/3 (15.2)".
        String oversA = TextUtils.isEmpty(data.getOversA()) ? "" : " (" + data.getOversA().trim() + ")";
        // A null wickets value blanks the whole score, so overs are never shown alone as "
        // (15.2)".
        holder.teamAScore.setText(data.getWicketA() == null ? "" : data.getWicketA() + oversA);
        holder.teamBScore.setText(data.getWicketB());
        holder.score.setText(data.getScore());
        loadImage(context, imageBase, data.getTeamABanner(), holder.teamAImage);
        loadImage(context, imageBase, data.getTeamBBanner(), holder.teamBImage);
    }

    /** Loads a team image by name from the base URL; a row without one shows none. */
    public static void loadImage(Context context, String base, String name, ImageView view) {
        if (!TextUtils.isEmpty(name)) {
            // Glide.with(context) ties the load to that context's lifecycle; the URL is plain
            // concatenation of base and name.
            Glide.with(context).load(base + name).into(view);
        } else {
            // Clearing the drawable matters for recycled rows, which would otherwise still show an
            // earlier team's image.
            view.setImageDrawable(null);
        }
    }

    @Override
    public int getItemCount() {
        return matches.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView title;
        final View live;
        final ImageView teamAImage;
        final TextView teamA;
        final TextView teamAScore;
        final ImageView teamBImage;
        final TextView teamB;
        final TextView teamBScore;
        final TextView score;

        Holder(View row) {
            super(row);
            title = row.findViewById(R.id.rowMatchTitle);
            live = row.findViewById(R.id.rowMatchLive);
            teamAImage = row.findViewById(R.id.rowMatchTeamAImage);
            teamA = row.findViewById(R.id.rowMatchTeamA);
            teamAScore = row.findViewById(R.id.rowMatchTeamAScore);
            teamBImage = row.findViewById(R.id.rowMatchTeamBImage);
            teamB = row.findViewById(R.id.rowMatchTeamB);
            teamBScore = row.findViewById(R.id.rowMatchTeamBScore);
            score = row.findViewById(R.id.rowMatchScore);
        }
    }
}
