// Stand-in for the image loader's array pool (obfuscated name z.b_2): hands out arrays of an exact
// length and takes them back for reuse.
package z;

import java.lang.reflect.Array;
import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Map;

public class b_2 {
    private static final int MAX_PER_KIND = 8;
    private final Map<String, ArrayDeque<Object>> free = new HashMap<>();

    /** Returns an array of arrayClass with exactly size elements, reused when one is free. */
    public synchronized <T> T c(int size, Class<T> arrayClass) {
        ArrayDeque<Object> arrays = free.get(kind(arrayClass, size));
        Object array = arrays == null ? null : arrays.poll();
        if (array == null) {
            array = Array.newInstance(arrayClass.getComponentType(), size);
        }
        return arrayClass.cast(array);
    }

    /** Gives an array back to the pool. */
    public synchronized <T> void d(T array) {
        String kind = kind(array.getClass(), Array.getLength(array));
        ArrayDeque<Object> arrays = free.get(kind);
        if (arrays == null) {
            arrays = new ArrayDeque<>();
            free.put(kind, arrays);
        }
        if (arrays.size() < MAX_PER_KIND) {
            arrays.push(array);
        }
    }

    private static String kind(Class<?> arrayClass, int size) {
        return arrayClass.getName() + "#" + size;
    }
}
