// Thin adapter for Volley's Volley.newRequestQueue (served library, called by an obfuscated name):
// a started real RequestQueue with a disk cache in the app's cache dir and HttpURLConnection.
package t;

import android.content.Context;

import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.HurlStack;

import java.io.File;

import s.o_2;

public final class l_2 {

    private l_2() {
    }

    public static o_2 a(Context context) {
        File cacheDir = new File(context.getCacheDir(), "volley");
        o_2 queue = new o_2(new d_2(cacheDir), new BasicNetwork(new HurlStack()));
        queue.start();
        return queue;
    }
}
