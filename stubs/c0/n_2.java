// Stand-in for the image loader's ModelLoader<Model, Data> (obfuscated name c0.n_2): turns a model
// (a URL, a file) into a fetcher of its data.
package c0;

import com.bumptech.glide.load.data.DataFetcher;

public interface n_2<Model, Data> {

    /** Load data for model at the given size, or null when this loader cannot load it. */
    a_2<Data> a(Model model, int width, int height, w.e_2 options);

    /** What a loader returns: the key of the source and the fetcher that gets its data. */
    final class a_2<Data> {
        public final w.c_2 a;
        public final DataFetcher<Data> c;

        public a_2(w.c_2 sourceKey, DataFetcher<Data> fetcher) {
            this.a = sourceKey;
            this.c = fetcher;
        }
    }
}
