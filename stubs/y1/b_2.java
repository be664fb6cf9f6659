// Stand-in for the app-update checker library (not served here): the checker. a is the context
// the check runs with; b is the listener told the result.
package y1;

import android.content.Context;

public class b_2 {
    public final Context a;
    public a_2 b;

    public b_2(Context context) {
        a = context;
    }

    /** Told the result of an update check; does nothing unless overridden. */
    public interface a_2 {
        default void a(boolean newerVersionAvailable) {
        }
    }
}
