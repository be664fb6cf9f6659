// Thin adapter for Volley's RequestQueue (served library, called by an obfuscated name): a real
// RequestQueue; a(request) adds, e is its cache.
package s;

import com.android.volley.Cache;
import com.android.volley.Network;
import com.android.volley.Request;
import com.android.volley.RequestQueue;

public class o_2 extends RequestQueue {

    /** The queue's cache (a t.d_2 when made by t.l_2). */
    public final Cache e;

    public o_2(Cache cache, Network network) {
        super(cache, network);
        e = cache;
    }

    /** Adds request to the queue (RequestQueue.add). */
    public <T> Request<T> a(Request<T> request) {
        return add(request);
    }
}
