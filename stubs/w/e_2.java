// Stand-in for the image loader's Options (obfuscated name w.e_2): named load options, a Key.
package w;

import java.security.MessageDigest;
import java.util.Map;
import java.util.TreeMap;

public final class e_2 implements c_2 {
    private final TreeMap<String, String> values = new TreeMap<>();

    /** Sets one named option; returns this. */
    public e_2 set(String name, String value) {
        values.put(name, value);
        return this;
    }

    @Override
    public void b(MessageDigest messageDigest) {
        for (Map.Entry<String, String> entry : values.entrySet()) {
            messageDigest.update(entry.getKey().getBytes(a));
            messageDigest.update((byte) 0);
            messageDigest.update(entry.getValue().getBytes(a));
            messageDigest.update((byte) 0);
        }
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof e_2 && values.equals(((e_2) o).values);
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }

    @Override
    public String toString() {
        return "Options" + values;
    }
}
