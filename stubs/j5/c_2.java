// Stand-in name for Retrofit's CallAdapter (served library, called by an obfuscated name): only its
// Factory is used, as c_2.a_2.
package j5;

import retrofit2.CallAdapter;

public final class c_2 {

    private c_2() {
    }

    /** A real retrofit2.CallAdapter.Factory. */
    public abstract static class a_2 extends CallAdapter.Factory {
    }
}
