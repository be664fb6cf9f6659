// Stand-in names for Volley's Response listeners (served library, called by an obfuscated name):
// b_2 gets a response, a_2 gets an error. t.j_2 hands Volley's calls on to them.
package s;

public final class p_2 {

    private p_2() {
    }

    /** Response listener. */
    public interface b_2 {
        void a(Object response);
    }

    /** Error listener. */
    public interface a_2 {
        void a(t_2 error);
    }
}
