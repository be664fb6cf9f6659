package com.quadenia.livescroeboard;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import server.MatchDataServer;

/** Starts the data server on a copy of its data and images, points the app's HTTP at it, and waits on the main looper. */
final class TestSupport {
    static MatchDataServer server;
    static Path data;

    static void startServer() throws Exception {
        Path dir = Files.createTempDirectory("server");
        data = dir.resolve("matches.json");
        Files.copy(Paths.get("stubs/server/matches.json"), data);
        Files.createDirectory(dir.resolve("images"));
        try (java.util.stream.Stream<Path> images = Files.list(Paths.get("stubs/server/images"))) {
            for (Path image : (Iterable<Path>) images::iterator) {
                Files.copy(image, dir.resolve("images").resolve(image.getFileName()));
            }
        }
        if (server == null) {
            server = MatchDataServer.start(0, data);
        } else {
            server.stop();
            server = MatchDataServer.start(0, data);
        }
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", "" + server.getPort());
    }

    /** Replaces text in the server's data; the next request sees it. */
    static void editData(String from, String to) throws Exception {
        String text = new String(Files.readAllBytes(data), StandardCharsets.UTF_8);
        assertTrue(from, text.contains(from));
        Files.write(data, text.replace(from, to).getBytes(StandardCharsets.UTF_8));
    }

    /** AdConfig is static and outlives each test: start each from the app's defaults. */
    static void resetAds(boolean enabled) {
        app.handlers.AdConfig.interstitialEnabled = enabled;
        app.handlers.AdConfig.interstitialId = "";
        app.handlers.AdConfig.interstitialBackId = "";
        app.handlers.AdConfig.nativeId = "";
        app.handlers.AdConfig.nativeAd = null;
        app.handlers.AdConfig.configLoaded = false;
        app.handlers.AdConfig.adsSecond = 0;
        app.handlers.AdConfig.primaryAdId = "";
        app.handlers.AdConfig.fallbackAdId = "";
    }

    static void offline() {
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        shadowOf(cm).setActiveNetworkInfo(null);
    }

    /** Runs the main looper, with real time passing for the background work, until the condition holds. */
    static void until(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            try {
                Thread.sleep(30);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        assertTrue(what, condition.getAsBoolean());
    }

    /** Taps a list row the way a finger does: down and up on the row. */
    static void tap(androidx.recyclerview.widget.RecyclerView list, int position) {
        android.view.View row = list.getLayoutManager().findViewByPosition(position);
        float x = row.getLeft() + row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        long t = android.os.SystemClock.uptimeMillis();
        list.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    /** All the texts a view tree shows, in order. */
    static String texts(android.view.View view) {
        StringBuilder out = new StringBuilder();
        if (view instanceof android.widget.TextView && view.getVisibility() == android.view.View.VISIBLE) {
            out.append(((android.widget.TextView) view).getText()).append('|');
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                out.append(texts(((android.view.ViewGroup) view).getChildAt(i)));
            }
        }
        return out.toString();
    }

    /** The refresh listener a layout holds, as its pull gesture would call it. */
    static Object refreshListener(android.view.View layout) throws Exception {
        java.lang.reflect.Field field = layout.getClass().getDeclaredField("mListener");
        field.setAccessible(true);
        return field.get(layout);
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A proxy that holds every request unanswered until it is closed, so a test picks when they fail. */
    static final class HoldingProxy implements java.io.Closeable {
        private final java.net.ServerSocket socket = new java.net.ServerSocket(0);
        private final java.util.List<java.net.Socket> held = new java.util.concurrent.CopyOnWriteArrayList<>();
        private final Thread acceptor = new Thread(() -> {
            try {
                while (true) {
                    held.add(socket.accept());
                }
            } catch (java.io.IOException closed) {
                // the proxy is closed
            }
        });

        HoldingProxy() throws java.io.IOException {
            acceptor.start();
            System.setProperty("http.proxyPort", "" + socket.getLocalPort());
        }

        @Override
        public void close() throws java.io.IOException {
            socket.close();
            try {
                acceptor.join();
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
            for (java.net.Socket request : held) {
                request.close();
            }
        }
    }
}
