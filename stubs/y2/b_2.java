// Stand-in for Google Mobile Ads (not served here): a native ad. a() body, b() call to action, c() headline,
// d() media content, e() price, f() store (e and f may be null).
package y2;

public abstract class b_2 {
    public abstract String a();

    public abstract String b();

    public abstract String c();

    public abstract Object d();

    public abstract String e();

    public abstract String f();

    /** Told when a native ad has loaded. */
    public interface c_2 {
        void a(b_2 nativeAd);
    }
}
