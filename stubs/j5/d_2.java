// Thin adapter for retrofit2.Callback (served library, called by an obfuscated name): the app's
// callbacks implement b (response) and a (failure); as a plain Callback they forward to them.
package j5;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public interface d_2<T> extends Callback<T> {

    void b(b_2<T> call, w_2<T> response);

    void a(b_2<T> call, Throwable t);

    // Reached only when a d_2 is enqueued on a retrofit2.Call directly; such a call already
    // delivers through Retrofit's callback executor, so the wrapper needs no executor of its own.
    @Override
    default void onResponse(Call<T> call, Response<T> response) {
        b(new b_2<>(call, Runnable::run), new w_2<>(response));
    }

    @Override
    default void onFailure(Call<T> call, Throwable t) {
        a(new b_2<>(call, Runnable::run), t);
    }
}
