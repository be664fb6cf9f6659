// Thin adapter for Volley's VolleyError (served library, called by an obfuscated name): a
// VolleyError carrying Volley's own error as its cause.
package s;

import com.android.volley.VolleyError;

public class t_2 extends VolleyError {

    private static final long serialVersionUID = 1L;

    public t_2(VolleyError error) {
        super(error.getMessage(), error);
    }
}
