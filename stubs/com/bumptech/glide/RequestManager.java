// Stand-in for the image loader's RequestManager: starts loads for one screen; load(url) and its
// obfuscated name j(url) both give a RequestBuilder.
package com.bumptech.glide;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

public class RequestManager {
    private final Context context;
    private final Fragment fragment;

    RequestManager(Context context, Fragment fragment) {
        this.context = context;
        this.fragment = fragment;
    }

    public RequestBuilder load(String url) {
        return new RequestBuilder(this, url);
    }

    public RequestBuilder j(String url) {
        return load(url);
    }

    /** False once the screen that asked is gone, so its results are not shown. */
    boolean isActive() {
        if (fragment != null && !fragment.isAdded()) {
            return false;
        }
        return !(context instanceof Activity) || !((Activity) context).isDestroyed();
    }
}
