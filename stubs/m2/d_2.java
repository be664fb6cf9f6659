// Stand-in for Google Mobile Ads (not served here): the native ad loader.
// The caller loads with c.W(a.a(b, request)).
package m2;

import android.content.Context;

import l3.ol;
import l3.qm;

public class d_2 {
    public final ol a;
    public final Context b;
    public final qm c;

    public d_2(Context context, qm loader, ol requestMapper) {
        a = requestMapper;
        b = context;
        c = loader;
    }
}
