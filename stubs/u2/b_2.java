// Stand-in for Google Mobile Ads (not served here): the load callback of u2.a_2.
// a(error) = failed; b(ad) = loaded. Subclasses override either b(Object) or b(a_2).
package u2;

import m2.k_2;

public abstract class b_2 {
    public void a(k_2 error) {
    }

    public void b(Object ad) {
    }

    public void b(a_2 ad) {
        b((Object) ad);
    }
}
