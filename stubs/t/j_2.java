// Thin adapter for Volley's StringRequest (served library, called by an obfuscated name): the body
// goes to a p_2.b_2, errors to a p_2.a_2 as an s.t_2; i() gives the POST parameters.
package t;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;

import java.util.Map;

import s.p_2;
import s.t_2;

public class j_2 extends StringRequest {

    public j_2(int method, String url, final p_2.b_2 listener, final p_2.a_2 errorListener) {
        super(method, url,
                listener == null ? null : new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        listener.a(response);
                    }
                },
                errorListener == null ? null : new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        errorListener.a(new t_2(error));
                    }
                });
    }

    /** The POST parameters; null (none) unless overridden. */
    public Map<String, String> i() {
        return null;
    }

    @Override
    protected Map<String, String> getParams() {
        return i();
    }
}
