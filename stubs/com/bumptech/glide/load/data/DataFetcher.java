// Stand-in for the image loader's DataFetcher<T>: fetches one piece of data and reports it to a
// callback.
package com.bumptech.glide.load.data;

import com.bumptech.glide.Priority;

public interface DataFetcher<T> {

    /** The class of the data this fetcher produces. */
    Class<T> a();

    /** Starts the fetch; the result goes to callback. */
    void f(Priority priority, DataCallback<? super T> callback);

    /** Stops a fetch in progress. */
    void cancel();

    /** Told the fetched data or the failure. */
    interface DataCallback<T> {
        void onDataReady(T data);

        void onLoadFailed(Exception e);
    }
}
