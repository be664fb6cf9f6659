package app.matchstats;

import android.view.View;

public class ToggleClickListener implements View.OnClickListener {
    public final ScoreFragment fragment;

    public ToggleClickListener(ScoreFragment scoreFragment) {
        this.fragment = scoreFragment;
    }

    /**
     * Copies the speaker box's checked state into the fragment's speakEnabled flag on every click.
     */
    public void onClick(View view) {
        this.fragment.speakEnabled = this.fragment.speakerCheck.isChecked();
    }
}
