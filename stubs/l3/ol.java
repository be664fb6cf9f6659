// Stand-in for Google Mobile Ads (not served here): maps a request for the loader (m2.d_2.a; ol.a is the shared one).
package l3;

import android.content.Context;

public class ol {
    public static final ol a = new ol();

    public io a(Context context, io request) {
        return request;
    }
}
