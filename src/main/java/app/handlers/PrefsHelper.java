package app.handlers;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Int values, such as the "mytime" stamp of the last full-screen ad, kept in one preferences file.
 */
public class PrefsHelper {
    public final SharedPreferences prefs;

    public PrefsHelper(Context context) {
        prefs = context.getSharedPreferences("time_prefs", Context.MODE_PRIVATE);
    }

    public int getInt(String key) {
        return prefs.getInt(key, 0);
    }

    public void putInt(String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }
}
