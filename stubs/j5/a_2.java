// Stand-in for Retrofit's built-in converters (served library, called by an obfuscated name):
// declines every type, since real Retrofit always puts its own built-ins first.
package j5;

import retrofit2.Converter;

public final class a_2 extends Converter.Factory {
}
