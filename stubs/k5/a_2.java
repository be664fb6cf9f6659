// Thin adapter for Retrofit's Gson converter (served library, called by an obfuscated name):
// hands every conversion to GsonConverterFactory over the real Gson of an s3.h_2.
package k5;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import s3.h_2;

public class a_2 extends Converter.Factory {

    private final GsonConverterFactory delegate;

    public a_2(h_2 gson) {
        delegate = GsonConverterFactory.create(gson.gson());
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations,
                                                            Retrofit retrofit) {
        return delegate.responseBodyConverter(type, annotations, retrofit);
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations, Retrofit retrofit) {
        return delegate.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit);
    }
}
