// Stand-in for the image loader's RequestOptions, with the members the app calls: k(id) placeholder,
// b() center crop, g(id) error drawable, p(skip) skip memory cache, f(strategy) disk cache strategy.
package com.bumptech.glide.request;

public class RequestOptions {
    public int placeholderId;
    public int errorId;
    public boolean centerCrop;
    public boolean skipMemoryCache;
    public y.k_2 diskCacheStrategy = y.k_2.a;

    /** Drawable shown while loading. */
    public RequestOptions k(int drawableId) {
        placeholderId = drawableId;
        return this;
    }

    /** Center crop: the image fills the view, cut to its shape. */
    public RequestOptions b() {
        centerCrop = true;
        return this;
    }

    /** Drawable shown when the load fails. */
    public RequestOptions g(int drawableId) {
        errorId = drawableId;
        return this;
    }

    /** When true, the memory cache is neither read nor written. */
    public RequestOptions p(boolean skip) {
        skipMemoryCache = skip;
        return this;
    }

    /** Disk cache strategy (recorded; this replacement keeps no disk cache). */
    public RequestOptions f(y.k_2 strategy) {
        diskCacheStrategy = strategy;
        return this;
    }

    /** Copies the options that other set, over these. */
    public void mergeFrom(RequestOptions other) {
        if (other.placeholderId != 0) {
            placeholderId = other.placeholderId;
        }
        if (other.errorId != 0) {
            errorId = other.errorId;
        }
        centerCrop |= other.centerCrop;
        skipMemoryCache |= other.skipMemoryCache;
        diskCacheStrategy = other.diskCacheStrategy;
    }
}
