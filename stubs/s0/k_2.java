// Stand-in for the image loader's Util (obfuscated name s0.k_2): the one helper the app calls.
package s0;

public final class k_2 {
    private k_2() {
    }

    /** True when both are null or a equals b. */
    public static boolean b(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }
}
