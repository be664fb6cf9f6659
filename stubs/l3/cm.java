// Stand-in for Google Mobile Ads (not served here): holder of the shared ad client (cm.f.b).
package l3;

public class cm {
    public static final cm f = new cm();

    public final am b = new am();
}
