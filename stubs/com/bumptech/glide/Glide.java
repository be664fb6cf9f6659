// Stand-in for the image loader's entry point Glide: with(...) starts a request for a screen.
// Loads are dropped once that activity is destroyed or that fragment is detached.
package com.bumptech.glide;

import android.content.Context;

import androidx.fragment.app.Fragment;

public final class Glide {
    private Glide() {
    }

    /** Requests for a Context (an Activity's loads stop when it is destroyed). */
    public static RequestManager with(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("You cannot start a load on a null Context");
        }
        return new RequestManager(context, null);
    }

    /** Requests for a fragment; it must be attached. */
    public static RequestManager with(Fragment fragment) {
        if (fragment.getContext() == null) {
            throw new IllegalArgumentException("You cannot start a load on a Fragment that is not attached");
        }
        return new RequestManager(fragment.getContext(), fragment);
    }
}
