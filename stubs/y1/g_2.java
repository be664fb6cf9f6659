// Stand-in for the app-update checker library (not served here): the background check. The store
// is not reachable here, so it always reports that there is no newer version.
package y1;

import android.content.Context;
import android.os.AsyncTask;

public class g_2 extends AsyncTask<Void, Void, Boolean> {
    private final a_2 result;

    public g_2(Context context, Boolean fromUtils, int source, String url, a_2 result) {
        this.result = result;
    }

    @Override
    protected Boolean doInBackground(Void... params) {
        return Boolean.FALSE;
    }

    @Override
    protected void onPostExecute(Boolean newerVersionAvailable) {
        result.a(newerVersionAvailable);
    }
}
