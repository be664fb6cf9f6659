// Stand-in for the image loader's ModelLoaderRegistry (obfuscated name c0.p_2): model loaders
// registered by model class and data class, in the order they were added.
package c0;

import java.util.ArrayList;
import java.util.List;

public class p_2 {
    /** The registered entries. */
    public final Entries a = new Entries();

    /** Adds a loader of dataClass from modelClass, after those already added. */
    public synchronized <M, D> void append(Class<M> modelClass, Class<D> dataClass, n_2<? super M, D> loader) {
        a.entries.add(new Entry(modelClass, dataClass, loader));
    }

    /** The loaders whose model class accepts model, in registration order. */
    @SuppressWarnings("unchecked")
    public synchronized <M> List<n_2<M, ?>> loaders(M model) {
        List<n_2<M, ?>> loaders = new ArrayList<>();
        for (Entry entry : a.entries) {
            if (entry.modelClass.isInstance(model)) {
                loaders.add((n_2<M, ?>) entry.loader);
            }
        }
        return loaders;
    }

    /** Registered (model class, data class, loader) entries. */
    public static final class Entries {
        final List<Entry> entries = new ArrayList<>();

        /** The distinct data classes that loaders for modelClass produce. */
        public ArrayList<Class<?>> d(Class<?> modelClass) {
            ArrayList<Class<?>> dataClasses = new ArrayList<>();
            for (Entry entry : entries) {
                if (entry.modelClass.isAssignableFrom(modelClass) && !dataClasses.contains(entry.dataClass)) {
                    dataClasses.add(entry.dataClass);
                }
            }
            return dataClasses;
        }
    }

    static final class Entry {
        final Class<?> modelClass;
        final Class<?> dataClass;
        final n_2<?, ?> loader;

        Entry(Class<?> modelClass, Class<?> dataClass, n_2<?, ?> loader) {
            this.modelClass = modelClass;
            this.dataClass = dataClass;
            this.loader = loader;
        }
    }
}
