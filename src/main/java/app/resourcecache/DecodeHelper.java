package app.resourcecache;

import com.bumptech.glide.GlideContext;
import com.bumptech.glide.Priority;

import java.io.File;
import java.util.List;
import java.util.Map;

/**
 * What one load needs to look up its decoded resource in the disk cache: the model and its source
 * keys, the requested size, classes, options, transformations, the disk cache and the priority.
 * Field names are the ones ResourceCacheGenerator reads.
 */
public class DecodeHelper<T> {
    /** Array pool and registry. */
    public final GlideContext c;
    /** The model being loaded, such as a URL. */
    public final Object d;
    /** Requested width. */
    public final int e;
    /** Requested height. */
    public final int f;
    /** Requested resource class. */
    public final Class<?> g;
    /** Load options. */
    public final w.e_2 i;
    /** Class the resource is transcoded to. */
    public final Class<T> k;
    /** Signature of the model. */
    public final w.c_2 n;
    /** Priority of the fetch. */
    public final Priority o;

    private final List<w.c_2> sourceKeys;
    private final Map<Class<?>, w.h_2<?>> transformations;
    private final DiskCache diskCache;

    public DecodeHelper(GlideContext context, Object model, List<w.c_2> sourceKeys, w.c_2 signature,
            int width, int height, Class<?> resourceClass, Class<T> transcodeClass, w.e_2 options,
            Map<Class<?>, w.h_2<?>> transformations, DiskCache diskCache, Priority priority) {
        this.c = context;
        this.d = model;
        this.sourceKeys = sourceKeys;
        this.n = signature;
        this.e = width;
        this.f = height;
        this.g = resourceClass;
        this.k = transcodeClass;
        this.i = options;
        this.transformations = transformations;
        this.diskCache = diskCache;
        this.o = priority;
    }

    /** The source keys of the model, in the order they are tried. */
    public List<w.c_2> a() {
        return sourceKeys;
    }

    /** The disk cache. */
    public DiskCache b() {
        return diskCache;
    }

    /**
     * The transformation for resourceClass: the one registered for that class, else for a class it
     * extends, else null (no transformation).
     */
    @SuppressWarnings("unchecked")
    public <Z> w.h_2<Z> f(Class<Z> resourceClass) {
        w.h_2<?> transformation = transformations.get(resourceClass);
        if (transformation == null) {
            for (Map.Entry<Class<?>, w.h_2<?>> entry : transformations.entrySet()) {
                if (entry.getKey().isAssignableFrom(resourceClass)) {
                    transformation = entry.getValue();
                    break;
                }
            }
        }
        return (w.h_2<Z>) transformation;
    }

    /** True when dataClass decodes to a resource class that transcodes to the transcode class. */
    public boolean hasLoadPath(Class<?> dataClass) {
        for (Class<?> resourceClass : c.b.c.b(dataClass, g)) {
            if (!c.b.f.a(resourceClass, k).isEmpty()) {
                return true;
            }
        }
        return false;
    }

    /** Files of decoded resources, by key. */
    public interface DiskCache {
        /** The file cached for key, or null. */
        File a(w.c_2 key);
    }
}
