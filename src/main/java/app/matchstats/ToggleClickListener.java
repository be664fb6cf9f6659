package app.matchstats;

import android.view.View;

public class ToggleClickListener implements View.OnClickListener {
    public final ScoreFragment fragment;

    public ToggleClickListener(ScoreFragment scoreFragment) {
        this.fragment = scoreFragment;
    }

    /**
     * Copies the toggle's checked state into the fragment's toggled flag on every click.
     */
    public void onClick(View view) {
        this.fragment.toggled = this.fragment.toggle.isChecked();
    }
}
