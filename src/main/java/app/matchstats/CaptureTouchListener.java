/*
 * On every touch, asks the score view's parent and its ancestors not to intercept touch events, so
 * the score view keeps the gesture; returning false leaves the event unconsumed.
 */
package app.matchstats;

import android.view.MotionEvent;
import android.view.View;

public class CaptureTouchListener implements View.OnTouchListener {
    public final ScoreFragment fragment;

    public CaptureTouchListener(ScoreFragment scoreFragment) {
        this.fragment = scoreFragment;
    }

    public boolean onTouch(View view, MotionEvent motionEvent) {
        this.fragment.scoreView.getParent().requestDisallowInterceptTouchEvent(true);
        return false;
    }
}
