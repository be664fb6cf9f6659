package app.resourcecache;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.data.DataFetcher;

/** Finds a source of data for a load and starts fetching it. */
public interface DataFetcherGenerator {

    /** Starts the next fetch; returns false when there is nothing left to try. */
    boolean startNext();

    /** Stops the fetch in progress. */
    void cancel();

    /** Told when a started fetch has its data or has failed. */
    interface FetcherReadyCallback {
        void onDataFetcherReady(Key sourceKey, Object data, DataFetcher<?> fetcher,
                DataSource source, Key attemptedKey);

        void onDataFetcherFailed(Key key, Exception e, DataFetcher<?> fetcher, DataSource source);
    }
}
