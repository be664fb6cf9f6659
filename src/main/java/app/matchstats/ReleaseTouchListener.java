/*
 * On every touch, lets the score view's parent intercept touch events again, undoing the capture
 * request; returning false leaves the event unconsumed.
 */
package app.matchstats;

import android.view.MotionEvent;
import android.view.View;

 public class ReleaseTouchListener implements View.OnTouchListener {
    public final ScoreFragment fragment;

    public ReleaseTouchListener(ScoreFragment scoreFragment) {
        this.fragment = scoreFragment;
    }

    public boolean onTouch(View view, MotionEvent motionEvent) {
        this.fragment.scoreView.getParent().requestDisallowInterceptTouchEvent(false);
        return false;
    }
}
