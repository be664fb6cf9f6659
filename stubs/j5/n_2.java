// Stand-in for Retrofit's platform converter factory (served library, called by an obfuscated
// name): declines every type; real Retrofit adds its own platform converters.
package j5;

import retrofit2.Converter;

public final class n_2 extends Converter.Factory {

    public static final n_2 a = new n_2();
}
