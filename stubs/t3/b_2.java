// Stand-in name for Gson's field-name annotation (served library, called by an obfuscated name):
// value() is the JSON key of the field; s3.h_2 honours it.
package t3;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface b_2 {
    /** The JSON key, exactly as written (trailing spaces included). */
    String value();
}
