// Stand-in for the image loader's RequestBuilder: one load of a URL into an ImageView, under the
// real names (apply, into) and the obfuscated ones the app also calls (p, f, B). into(view) shows
// the placeholder at once, fetches the URL with HttpURLConnection (so the JVM proxy settings apply)
// on a background thread, decodes it with BitmapFactory and shows it on the main thread; on failure
// it shows the error drawable. A later load into the same view replaces an earlier one. Decoded
// bitmaps are kept in a small memory cache unless p(true) skips it.
package com.bumptech.glide;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.request.RequestOptions;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class RequestBuilder {
    private static final int TIMEOUT_MS = 15000;
    private static final ExecutorService EXECUTOR = Executors.newFixedThreadPool(3, runnable -> {
        Thread thread = new Thread(runnable, "image-loader");
        thread.setDaemon(true);
        return thread;
    });
    private static final s0.g_2<String, Bitmap> MEMORY_CACHE = new s0.g_2<>(40L);
    /** The latest load of each view; touched on the main thread only. */
    private static final Map<ImageView, Object> CURRENT = new WeakHashMap<>();

    private final RequestManager manager;
    private final String url;
    private final RequestOptions options = new RequestOptions();

    RequestBuilder(RequestManager manager, String url) {
        this.manager = manager;
        this.url = url;
    }

    public RequestBuilder apply(RequestOptions requestOptions) {
        options.mergeFrom(requestOptions);
        return this;
    }

    /** Skip memory cache. */
    public RequestBuilder p(boolean skip) {
        options.p(skip);
        return this;
    }

    /** Disk cache strategy. */
    public RequestBuilder f(y.k_2 strategy) {
        options.f(strategy);
        return this;
    }

    public void B(ImageView view) {
        into(view);
    }

    /** Loads the URL into view; call on the main thread. */
    public void into(ImageView view) {
        final Object load = new Object();
        CURRENT.put(view, load);
        if (!options.skipMemoryCache && url != null) {
            Bitmap cached = MEMORY_CACHE.a(url);
            if (cached != null) {
                show(view, cached);
                return;
            }
        }
        if (options.placeholderId != 0) {
            view.setImageResource(options.placeholderId);
        } else {
            view.setImageDrawable(null);
        }
        if (TextUtils.isEmpty(url)) {
            fail(view);
            return;
        }
        final Handler main = new Handler(Looper.getMainLooper());
        EXECUTOR.execute(() -> {
            Bitmap bitmap = fetch(url);
            main.post(() -> deliver(view, load, bitmap));
        });
    }

    private void deliver(ImageView view, Object load, Bitmap bitmap) {
        if (CURRENT.get(view) != load || !manager.isActive()) {
            return;
        }
        CURRENT.remove(view);
        if (bitmap == null) {
            fail(view);
            return;
        }
        if (!options.skipMemoryCache) {
            MEMORY_CACHE.d(url, bitmap);
        }
        show(view, bitmap);
    }

    private void show(ImageView view, Bitmap bitmap) {
        if (options.centerCrop) {
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
        view.setImageBitmap(bitmap);
    }

    private void fail(ImageView view) {
        if (options.errorId != 0) {
            view.setImageResource(options.errorId);
        }
    }

    /** The decoded image at url, or null when it cannot be fetched or decoded. */
    private static Bitmap fetch(String url) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(TIMEOUT_MS);
            connection.setReadTimeout(TIMEOUT_MS);
            connection.setInstanceFollowRedirects(true);
            int code = connection.getResponseCode();
            if (code < 200 || code > 299) {
                return null;
            }
            try (InputStream in = connection.getInputStream()) {
                return BitmapFactory.decodeStream(in);
            }
        } catch (IOException | RuntimeException e) {
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
