// Thin adapter for retrofit2.Retrofit (served library, called by an obfuscated name): builds a
// real Retrofit from the parts BaseFragment.createApi assembles.
package j5;

import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;

public final class y_2 {

    /** Whether service methods are validated eagerly. */
    public final boolean g;
    private final Retrofit retrofit;
    private final Map<Class<?>, Object> services = new ConcurrentHashMap<>();

    public y_2(OkHttpClient client, HttpUrl baseUrl, List<? extends Converter.Factory> converterFactories,
               List<? extends CallAdapter.Factory> callAdapterFactories, Executor callbackExecutor,
               boolean validateEagerly) {
        Retrofit.Builder builder = new Retrofit.Builder().client(client).baseUrl(baseUrl);
        for (Converter.Factory factory : converterFactories) {
            builder.addConverterFactory(factory);
        }
        for (CallAdapter.Factory factory : callAdapterFactories) {
            builder.addCallAdapterFactory(factory);
        }
        if (callbackExecutor != null) {
            builder.callbackExecutor(callbackExecutor);
        }
        retrofit = builder.validateEagerly(validateEagerly).build();
        g = validateEagerly;
    }

    /** The real Retrofit. */
    public Retrofit retrofit() {
        return retrofit;
    }

    /** The real Retrofit's implementation of service, made once per service. */
    public <T> T create(Class<T> service) {
        Object instance = services.get(service);
        if (instance == null) {
            instance = retrofit.create(service);
            Object earlier = services.putIfAbsent(service, instance);
            if (earlier != null) {
                instance = earlier;
            }
        }
        return service.cast(instance);
    }

    /**
     * Loads method's service up front. With g set, real Retrofit validates every method of that
     * service when its implementation is made, so a bad declaration fails here.
     */
    public void b(Method method) {
        create(method.getDeclaringClass());
    }
}
