// Stand-in for Google Mobile Ads (not served here): wraps the ad listener (m2.b_2) for sm.J3.
package l3;

public class hl {
    public final m2.b_2 a;

    public hl(m2.b_2 listener) {
        a = listener;
    }
}
