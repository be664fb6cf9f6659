// Stand-in for the image loader's LruCache<K, V> (obfuscated name s0.g_2): keeps at most maxSize
// entries, dropping the least recently used.
package s0;

import java.util.LinkedHashMap;
import java.util.Map;

public class g_2<K, V> {
    private final long maxSize;
    private final LinkedHashMap<K, V> entries = new LinkedHashMap<>(16, 0.75f, true);

    public g_2(long maxSize) {
        this.maxSize = maxSize;
    }

    /** Returns the value for key, or null. */
    public synchronized V a(K key) {
        return entries.get(key);
    }

    /** Stores value under key and returns the value it replaced, or null. */
    public synchronized V d(K key, V value) {
        V old = entries.put(key, value);
        while (entries.size() > maxSize) {
            Map.Entry<K, V> eldest = entries.entrySet().iterator().next();
            entries.remove(eldest.getKey());
        }
        return old;
    }
}
