// Stand-in for the image loader's MultiClassKey (obfuscated name s0.i_2): a map key of up to three
// classes; its fields are mutable so one instance can be reused for lookups.
package s0;

public class i_2 {
    public Class<?> a;
    public Class<?> b;
    public Class<?> c;

    public i_2(Class<?> a, Class<?> b, Class<?> c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof i_2)) {
            return false;
        }
        i_2 other = (i_2) o;
        return k_2.b(a, other.a) && k_2.b(b, other.b) && k_2.b(c, other.c);
    }

    @Override
    public int hashCode() {
        int result = a == null ? 0 : a.hashCode();
        result = 31 * result + (b == null ? 0 : b.hashCode());
        result = 31 * result + (c == null ? 0 : c.hashCode());
        return result;
    }
}
