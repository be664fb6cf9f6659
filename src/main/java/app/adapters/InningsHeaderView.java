package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quadenia.livescroeboard.R;
import com.quadenia.livescroeboard.model.newclasss.GetAllPlayersPojo;

/**
 * Heading of one side's innings in the playing XI, e.g. "Team A - Innings 1", read from any
 * player of that group.
 */
public class InningsHeaderView extends LinearLayout {

    public InningsHeaderView(Context context, GetAllPlayersPojo.Playerslist player) {
        super(context);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.row_innings_header, this, true);
        TextView title = findViewById(R.id.rowInningsTitle);
        title.setText(player.getTeamSide() + " - Innings " + player.getInning());
    }
}
