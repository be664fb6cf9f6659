// Stand-in for the image loader's ModelToResourceClassCache (obfuscated name n0.d_2): remembers
// which resource classes a (model, resource, transcode) class triple can decode to. The caller
// locks b and takes the reusable lookup key out of a.
package n0;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

public class d_2 {
    /** A lookup key kept for reuse; callers take it with getAndSet(null) and put it back. */
    public final AtomicReference<s0.i_2> a = new AtomicReference<>();
    /** Resource classes by class triple. */
    public final Map<s0.i_2, List<Class<?>>> b = new HashMap<>();
}
