package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.quadenia.livescroeboard.R;

/**
 * End of one innings group in the playing XI: a rule and some space.
 */
public class InningsFooterView extends LinearLayout {

    public InningsFooterView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.row_innings_footer, this, true);
    }
}
