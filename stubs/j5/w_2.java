// Thin adapter for retrofit2.Response (served library, called by an obfuscated name): b() is the
// HTTP status code, field b the parsed body.
package j5;

import retrofit2.Response;

public final class w_2<T> {

    /** The parsed body, or null when the status was not successful. */
    public final T b;
    private final Response<T> response;

    public w_2(Response<T> response) {
        this.response = response;
        this.b = response.body();
    }

    /** The HTTP status code. */
    public int b() {
        return response.code();
    }
}
