// Thin adapter for Gson (served library, called by an obfuscated name): parsing is done by a real
// com.google.gson.Gson whose field names come from t3.b_2 when a field carries it.
package s3;

import com.google.gson.FieldNamingStrategy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.lang.reflect.Field;

import t3.b_2;

public class h_2 {

    /** Gson is immutable and thread-safe, so one instance serves every h_2. */
    private static final Gson GSON = new GsonBuilder()
            .setFieldNamingStrategy(new FieldNamingStrategy() {
                @Override
                public String translateName(Field field) {
                    b_2 name = field.getAnnotation(b_2.class);
                    return name != null ? name.value() : field.getName();
                }
            })
            .create();

    /** Parses json into an instance of cls (Gson.fromJson). */
    public <T> T b(String json, Class<T> cls) {
        return GSON.fromJson(json, cls);
    }

    /** The real Gson behind this facade (for k5.a_2). */
    public Gson gson() {
        return GSON;
    }
}
