// Stand-in for the nabinbhandari permissions library (not served here): the result handler.
// a() = every permission granted; b(context, denied) = some were denied (does nothing by default).
package com.nabinbhandari.android.permissions;

import android.content.Context;

import java.util.ArrayList;

public abstract class b_2 {
    public abstract void a();

    public void b(Context context, ArrayList<String> denied) {
    }
}
