// Stand-in for Google Mobile Ads (not served here): the full-screen ad callback.
// a() = dismissed, b(error) = failed to show, c() = shown.
package m2;

public abstract class j_2 {
    public void a() {
    }

    public void b(a_2 adError) {
    }

    public void c() {
    }
}
