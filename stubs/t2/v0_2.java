// Stand-in for Google Mobile Ads (not served here): the SDK's logger, here android.util.Log.
package t2;

import android.util.Log;

public class v0_2 {
    private static final String TAG = "Ads";

    public static void j(String message, Throwable error) {
        Log.w(TAG, message, error);
    }

    public static void g(String message, Throwable error) {
        Log.e(TAG, message, error);
    }
}
