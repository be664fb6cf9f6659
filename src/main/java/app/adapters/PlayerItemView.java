/*
 * Builds one player's batting row as a standalone view rather than a RecyclerView row. The
 * constructor inflates row_player into itself and copies six Playerslist values into its text
 * fields once; the view is never rebound.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quadenia.livescroeboard.R;
import com.quadenia.livescroeboard.model.newclasss.GetAllPlayersPojo;

/**
 * One player's batting line in the playing XI: name, runs, balls, fours, sixes, strike rate.
 */
public class PlayerItemView extends LinearLayout {

    public PlayerItemView(Context context, GetAllPlayersPojo.Playerslist player) {
        super(context);
        setOrientation(VERTICAL);
        // With attachToRoot true, this LinearLayout becomes the inflated row's parent, so the
        // findViewById calls below search its children.
        LayoutInflater.from(context).inflate(R.layout.row_player, this, true);
        ((TextView) findViewById(R.id.rowPlayerName)).setText(player.getPlayerName());
        ((TextView) findViewById(R.id.rowPlayerRuns)).setText(player.getRuns());
        ((TextView) findViewById(R.id.rowPlayerBalls)).setText(player.getBalls());
        ((TextView) findViewById(R.id.rowPlayerFours)).setText(player.getFours());
        ((TextView) findViewById(R.id.rowPlayerSixes)).setText(player.getSixes());
        ((TextView) findViewById(R.id.rowPlayerStrikeRate)).setText(player.getStrikeRate());
    }
}
