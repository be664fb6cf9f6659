// Stand-in for PlaceHolderView (not served here): a vertical list of item views. e.a(item) adds
// the item's view at the end; removeAllViews() clears the list.
package com.mindorks.placeholderview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public class ExpandablePlaceHolderView extends LinearLayout {
    public final Items e = new Items();

    public ExpandablePlaceHolderView(Context context) {
        this(context, null);
    }

    public ExpandablePlaceHolderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /** Adds item views to the list. */
    public class Items {
        public void a(View item) {
            addView(item, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }
}
