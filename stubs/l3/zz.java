// Stand-in for Google Mobile Ads (not served here): wraps the native-ad-loaded listener for sm.i3.
package l3;

public class zz {
    public final y2.b_2.c_2 a;

    public zz(y2.b_2.c_2 listener) {
        a = listener;
    }
}
