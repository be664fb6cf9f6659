// Thin adapter for retrofit2.Call (served library, called by an obfuscated name): q(callback)
// enqueues the real call; its outcome reaches the callback through the callback executor (on
// Android, the main thread).
package j5;

import java.util.concurrent.Executor;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class b_2<T> {

    private final Call<T> call;
    private final Executor callbackExecutor;

    public b_2(Call<T> call, Executor callbackExecutor) {
        this.call = call;
        this.callbackExecutor = callbackExecutor;
    }

    /** Sends the request asynchronously (Call.enqueue). A d_2 is told with this call and a w_2. */
    public void q(final Callback<T> callback) {
        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(final Call<T> c, final Response<T> response) {
                callbackExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        if (callback instanceof d_2) {
                            ((d_2<T>) callback).b(b_2.this, new w_2<>(response));
                        } else {
                            callback.onResponse(c, response);
                        }
                    }
                });
            }

            @Override
            public void onFailure(final Call<T> c, final Throwable t) {
                callbackExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        if (callback instanceof d_2) {
                            ((d_2<T>) callback).a(b_2.this, t);
                        } else {
                            callback.onFailure(c, t);
                        }
                    }
                });
            }
        });
    }
}
