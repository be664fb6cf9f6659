/*
 * Drives the app end to end in one Robolectric test and prints each screen instead of asserting.
 * It sends the app's plain HTTP through the local data server by setting proxy system properties.
 * It then chains splash, permission, menu and each menu target, using follow() to open the last
 * intent a screen started. run() and TestSupport.until() mix main-looper idling with real sleeps
 * so that background work can finish. The server is stopped in finally even when a step fails.
 */
package com.quadenia.livescroeboard;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import com.quadenia.livescroeboard.Splesh.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.nio.file.Paths;

import server.MatchDataServer;

/**
 * The README's start command (`mvn -B -q test -Dtest=StartApp`): Robolectric hosts the app. It
 * starts the data server from stubs/, creates the launcher activity, lets the app run, follows
 * each screen the app opens (and the menu's buttons), and prints each screen's name and texts.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2000dp")
public class StartApp {

    /**
     * Lets real time pass in 30 ms steps and idles the main looper each step, so both posted work
     * and background callbacks progress; an interrupt ends the wait early without failing the
     * test.
     */
    private static void run(long millis) {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            TestSupport.idle();
            try {
                Thread.sleep(30);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    private static void show(Activity activity) {
        System.out.println("== " + activity.getClass().getSimpleName());
        System.out.println(TestSupport.texts(activity.getWindow().getDecorView()));
        // Only the newest dialog is printed, and only while it is showing, so a dialog dismissed
        // earlier is not printed again.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("   dialog: " + TestSupport.texts(dialog.getWindow().getDecorView()));
        }
    }

    /** Opens the screen the activity started last, lets it run, and prints it. */
    @SuppressWarnings("unchecked")
    private static Activity follow(Activity from, long millis) throws Exception {
        Intent intent = null;
        // Drains the queue of started intents so the last one wins: if a screen started two
        // activities, only the second is opened. When nothing was started, intent stays null and
        // the next line throws NullPointerException.
        for (Intent next; (next = shadowOf(from).getNextStartedActivity()) != null; ) {
            intent = next;
        }
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        // setup() takes the activity through create, start, resume and visible, and the started
        // intent keeps its extras.
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        run(millis);
        show(activity);
        return activity;
    }

    @Test
    public void start() throws Exception {
        MatchDataServer server = MatchDataServer.start(0, Paths.get("stubs/server/matches.json"));
        // Port 0 above let the server pick a free port, which is read back here for the proxy
        // setting.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", "" + server.getPort());
        try {
            Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            show(splash);
            TestSupport.until("the splash moves on", () -> shadowOf(splash).peekNextStartedActivity() != null);
            Activity permission = follow(splash, 500);
            // Accepts the privacy dialog Permission shows on creation, then grants storage, so the
            // privacy button goes straight to the menu rather than to PermissionsActivity.
            ShadowDialog.getLatestDialog().findViewById(R.id.allow).performClick();
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            permission.findViewById(R.id.privacy_button).performClick();
            Activity menu = follow(permission, 1000);
            for (int button : new int[]{R.id.liveline, R.id.result, R.id.upcoming, R.id.setting}) {
                menu.findViewById(button).performClick();
                // Each button must start a screen within the wait, or until() fails the test with
                // this message.
                TestSupport.until("the menu moves on", () -> shadowOf(menu).peekNextStartedActivity() != null);
                Activity screen = follow(menu, 3000);
                // Only the live-line screen's list is tapped: its first row opens a further
                // screen, which is followed as well.
                if (button == R.id.liveline) {
                    TestSupport.tap(screen.findViewById(R.id.recyclerMatches), 0);
                    follow(screen, 3000);
                }
            }
        } finally {
            server.stop();
        }
    }
}
