// Thin adapter for Retrofit's platform (served library, called by an obfuscated name): on Android,
// callbacks run on the main looper.
package j5;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public class r_2 {

    /** The platform the app runs on. */
    public static final r_2 c = new r_2();

    /** Whether the platform's extra (Java 8) factories are wanted; Retrofit adds its own. */
    public final boolean a = false;

    /** An executor that posts each task to Android's main looper. */
    public Executor a() {
        final Handler handler = new Handler(Looper.getMainLooper());
        return new Executor() {
            @Override
            public void execute(Runnable task) {
                handler.post(task);
            }
        };
    }
}
