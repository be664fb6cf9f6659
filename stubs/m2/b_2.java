// Stand-in for Google Mobile Ads (not served here): the native ad listener.
// q() = clicked, b() = closed, c(error) = failed to load.
package m2;

public abstract class b_2 {
    public void q() {
    }

    public void b() {
    }

    public void c(k_2 error) {
    }
}
