// Stand-in for the image loader's Registry: the model loaders, the decode paths (data class to
// resource class) and the transcode paths (resource class to transcode class) that are registered,
// and the cache of resource classes found for a class triple. Lists come back as ArrayList.
package com.bumptech.glide;

import java.util.ArrayList;
import java.util.List;

public class Registry {
    /** Model loaders. */
    public final c0.p_2 a = new c0.p_2();
    /** Decode paths. */
    public final Decoders c = new Decoders();
    /** Transcode paths. */
    public final Transcoders f = new Transcoders();
    /** Resource classes by (model, resource, transcode) class. */
    public final n0.d_2 h = new n0.d_2();

    /** Adds a model loader of dataClass from modelClass. */
    public <M, D> Registry append(Class<M> modelClass, Class<D> dataClass, c0.n_2<? super M, D> loader) {
        a.append(modelClass, dataClass, loader);
        return this;
    }

    /** Records that dataClass can be decoded to resourceClass. */
    public Registry appendDecoder(Class<?> dataClass, Class<?> resourceClass) {
        c.add(dataClass, resourceClass);
        return this;
    }

    /** Records that resourceClass can be transcoded to transcodeClass. */
    public Registry registerTranscoder(Class<?> resourceClass, Class<?> transcodeClass) {
        f.add(resourceClass, transcodeClass);
        return this;
    }

    /** The model loaders that accept model, in registration order. */
    public <M> List<c0.n_2<M, ?>> f(M model) {
        return a.loaders(model);
    }

    /** Registered (from, to) class pairs. */
    static class Paths {
        final List<Class<?>[]> pairs = new ArrayList<>();

        synchronized void add(Class<?> from, Class<?> to) {
            pairs.add(new Class<?>[] {from, to});
        }
    }

    /** Decode paths: data class to resource class. */
    public static final class Decoders extends Paths {
        /** The registered resource classes that dataClass decodes to and that are resourceClass. */
        @SuppressWarnings("unchecked")
        public synchronized <D, R> ArrayList<Class<R>> b(Class<D> dataClass, Class<R> resourceClass) {
            ArrayList<Class<R>> found = new ArrayList<>();
            for (Class<?>[] pair : pairs) {
                if (pair[0].isAssignableFrom(dataClass) && resourceClass.isAssignableFrom(pair[1])
                        && !found.contains(pair[1])) {
                    found.add((Class<R>) pair[1]);
                }
            }
            return found;
        }
    }

    /** Transcode paths: resource class to transcode class. */
    public static final class Transcoders extends Paths {
        /** The transcode classes reachable from resourceClass; transcodeClass itself when it already is one. */
        public synchronized ArrayList<Class<?>> a(Class<?> resourceClass, Class<?> transcodeClass) {
            ArrayList<Class<?>> found = new ArrayList<>();
            if (transcodeClass.isAssignableFrom(resourceClass)) {
                found.add(transcodeClass);
                return found;
            }
            for (Class<?>[] pair : pairs) {
                if (pair[0].isAssignableFrom(resourceClass) && transcodeClass.isAssignableFrom(pair[1])
                        && !found.contains(transcodeClass)) {
                    found.add(transcodeClass);
                }
            }
            return found;
        }
    }
}
