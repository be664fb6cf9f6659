package app.resourcecache;

import com.bumptech.glide.Priority;
import com.bumptech.glide.Registry;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import java.io.File;
import java.util.List;
import java.util.Map;

/**
 * What one load needs to look up its decoded resource in the disk cache: the model and its source
 * keys, the requested size, classes, options, transformations, the disk cache and the priority.
 * Field names are the ones ResourceCacheGenerator reads.
 */
public class DecodeHelper<T> {
    /** Array pool. */
    public final ArrayPool arrayPool;
    /** Registry of model loaders, decoders and transcoders. */
    public final Registry registry;
    /** The model being loaded, such as a URL. */
    public final Object model;
    /** Requested width. */
    public final int width;
    /** Requested height. */
    public final int height;
    /** Requested resource class. */
    public final Class<?> resourceClass;
    /** Load options. */
    public final Options options;
    /** Class the resource is transcoded to. */
    public final Class<T> transcodeClass;
    /** Signature of the model. */
    public final Key signature;
    /** Priority of the fetch. */
    public final Priority priority;

    private final List<Key> sourceKeys;
    private final Map<Class<?>, Transformation<?>> transformations;
    private final DiskCache diskCache;

    public DecodeHelper(ArrayPool arrayPool, Registry registry, Object model, List<Key> sourceKeys,
            Key signature, int width, int height, Class<?> resourceClass, Class<T> transcodeClass,
            Options options, Map<Class<?>, Transformation<?>> transformations, DiskCache diskCache,
            Priority priority) {
        this.arrayPool = arrayPool;
        this.registry = registry;
        this.model = model;
        this.sourceKeys = sourceKeys;
        this.signature = signature;
        this.width = width;
        this.height = height;
        this.resourceClass = resourceClass;
        this.transcodeClass = transcodeClass;
        this.options = options;
        this.transformations = transformations;
        this.diskCache = diskCache;
        this.priority = priority;
    }

    /** The source keys of the model, in the order they are tried. */
    public List<Key> getCacheKeys() {
        return sourceKeys;
    }

    /** The disk cache. */
    public DiskCache getDiskCache() {
        return diskCache;
    }

    /**
     * The transformation for resourceClass: the one registered for that class, else for a class it
     * extends, else null (no transformation).
     */
    @SuppressWarnings("unchecked")
    public <Z> Transformation<Z> getTransformation(Class<Z> resourceClass) {
        Transformation<?> transformation = transformations.get(resourceClass);
        if (transformation == null) {
            for (Map.Entry<Class<?>, Transformation<?>> entry : transformations.entrySet()) {
                if (entry.getKey().isAssignableFrom(resourceClass)) {
                    transformation = entry.getValue();
                    break;
                }
            }
        }
        return (Transformation<Z>) transformation;
    }

    /** True when dataClass decodes to a resource class that transcodes to the transcode class. */
    public boolean hasLoadPath(Class<?> dataClass) {
        return registry.getLoadPath(dataClass, resourceClass, transcodeClass) != null;
    }

    /** Files of decoded resources, by key. */
    public interface DiskCache {
        /** The file cached for key, or null. */
        File get(Key key);
    }
}
