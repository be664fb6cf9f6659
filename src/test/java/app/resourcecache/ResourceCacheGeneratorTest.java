/*
 * Builds a Glide Registry in which a String model yields no load data, a File model is read back
 * as bytes, and bytes decode to two marker resource classes. It then drives ResourceCacheGenerator
 * through a DecodeHelper whose disk cache names files by the SHA-256 of each key. Most tests write
 * a file under the key a given resource class would have, call startNext, and check what the
 * Recorder saw; one checks ResourceCacheKey equality and file names by width alone. Each test gets
 * a fresh folder and generator.
 */
package app.resourcecache;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.bumptech.glide.Priority;
import com.bumptech.glide.Registry;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.engine.bitmap_recycle.LruArrayPool;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.IOException;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.Collections;

/**
 * ResourceCacheGenerator's disk cache lookup, and ResourceCacheKey's identity. Robolectric supplies
 * the Android Log that Glide's array pool calls.
 */
@RunWith(RobolectricTestRunner.class)
public class ResourceCacheGeneratorTest {
    /**
     * A new folder per test, removed afterwards, so files written by one test never make another's
     * lookup hit; missReturnsFalse depends on this.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Empty marker classes; registering them as decode targets gives the generator two resource
     * classes to build keys for.
     */
    static class FirstResource {
    }

    static class SecondResource {
    }

    /** A key made of one string. */
    static final class StringKey implements Key {
        final String value;

        StringKey(String value) {
            this.value = value;
        }

        /**
         * Only the text feeds the digest, so keys with equal text land on the same file.
         */
        @Override
        public void updateDiskCacheKey(MessageDigest messageDigest) {
            messageDigest.update(value.getBytes(CHARSET));
        }

        @Override
        public boolean equals(Object o) {
            // Equal by text, with hashCode from the same text, so equal keys hash alike.
            return o instanceof StringKey && value.equals(((StringKey) o).value);
        }

        @Override
        public int hashCode() {
            return value.hashCode();
        }
    }

    /** Reads a cached file's bytes. */
    static final class FileFetcher implements DataFetcher<byte[]> {
        final File file;
        /**
         * Set by cancel and read by cancelReachesTheFetcher.
         */
        boolean cancelled;

        FileFetcher(File file) {
            this.file = file;
        }

        @Override
        public Class<byte[]> getDataClass() {
            return byte[].class;
        }

        @Override
        public DataSource getDataSource() {
            return DataSource.LOCAL;
        }

        /**
         * Reads and reports before returning, so the callback has fired by the time startNext
         * returns and the tests can assert right away.
         */
        @Override
        public void loadData(Priority priority, DataCallback<? super byte[]> callback) {
            try {
                callback.onDataReady(Files.readAllBytes(file.toPath()));
            } catch (IOException e) {
                callback.onLoadFailed(e);
            }
        }

        @Override
        public void cleanup() {
        }

        @Override
        public void cancel() {
            cancelled = true;
        }
    }

    /** Loads a model of type M as byte[] through load; models it cannot load give null. */
    static final class BytesLoaderFactory<M> implements ModelLoaderFactory<M, byte[]> {
        final LoadFunction<M> load;

        BytesLoaderFactory(LoadFunction<M> load) {
            this.load = load;
        }

        @Override
        public ModelLoader<M, byte[]> build(MultiModelLoaderFactory multiFactory) {
            return new ModelLoader<M, byte[]>() {
                // Width, height and options are ignored; the model alone decides the LoadData, and
                // a null result means this loader offers nothing for it.
                @Override
                public LoadData<byte[]> buildLoadData(M model, int width, int height, Options options) {
                    return load.apply(model);
                }

                // Claims every model, so whether anything loads rests only on what load returns.
                @Override
                public boolean handles(M model) {
                    return true;
                }
            };
        }

        @Override
        public void teardown() {
        }
    }

    /** What a BytesLoaderFactory's loader returns for a model. */
    interface LoadFunction<M> {
        ModelLoader.LoadData<byte[]> apply(M model);
    }

    /** Declares that byte[] decodes to resourceClass; these tests never decode. */
    static final class NoDecoder<R> implements ResourceDecoder<byte[], R> {
        @Override
        public boolean handles(byte[] source, Options options) {
            return true;
        }

        /**
         * Never called here; returns null as there is nothing to decode.
         */
        @Override
        public Resource<R> decode(byte[] source, int width, int height, Options options) {
            return null;
        }
    }

    /** A disk cache whose file names are the SHA-256 digests of the keys. */
    final class DigestDiskCache implements DecodeHelper.DiskCache {
        /**
         * DigestDiskCache is a non-static inner class because fileFor needs the test's folder. A
         * file that does not exist gives null, the miss answer of DiskCache.
         */
        @Override
        public File get(Key key) {
            File file = fileFor(key);
            return file.exists() ? file : null;
        }
    }

    /** Records what the generator reports. */
    static final class Recorder implements DataFetcherGenerator.FetcherReadyCallback {
        Key sourceKey;
        Object data;
        DataSource source;
        Key attemptedKey;
        FileFetcher fetcher;

        @Override
        public void onDataFetcherReady(Key sourceKey, Object data, DataFetcher<?> fetcher,
                DataSource source, Key attemptedKey) {
            this.sourceKey = sourceKey;
            this.data = data;
            // The cast holds because the File loader is the only one here that builds a fetcher.
            this.fetcher = (FileFetcher) fetcher;
            this.source = source;
            this.attemptedKey = attemptedKey;
        }

        @Override
        public void onDataFetcherFailed(Key key, Exception e, DataFetcher<?> fetcher, DataSource source) {
            // Any failure report fails the test at once.
            throw new AssertionError(e);
        }
    }

    /**
     * Shared with key, so expected keys are built with the same pool as the generator's.
     */
    private final ArrayPool arrayPool = new LruArrayPool();
    /**
     * Its text doubles as the helper's model.
     */
    private final StringKey sourceKey = new StringKey("http://livescore.example/TeamImages/a.png");
    private final StringKey signature = new StringKey("v1");
    /**
     * One Options instance for helper and key, so the options part of each key matches.
     */
    private final Options options = new Options();
    private final Recorder callback = new Recorder();
    private ResourceCacheGenerator generator;

    @Before
    public void setUp() {
        Registry registry = new Registry()
                .append(String.class, byte[].class, new BytesLoaderFactory<String>(model -> null))
                .append(File.class, byte[].class, new BytesLoaderFactory<File>(file ->
                        new ModelLoader.LoadData<>(new StringKey(file.getName()), new FileFetcher(file))))
                .append(byte[].class, FirstResource.class, new NoDecoder<FirstResource>())
                .append(byte[].class, SecondResource.class, new NoDecoder<SecondResource>());
        // Width 100 and height 50 must match the arguments key uses, or expected keys would never
        // equal the generator's. The empty transformation map makes getTransformation return null,
        // matching key's null transformation.
        DecodeHelper<Object> helper = new DecodeHelper<>(arrayPool, registry,
                sourceKey.value, Collections.<Key>singletonList(sourceKey), signature, 100, 50,
                Object.class, Object.class, options, Collections.emptyMap(), new DigestDiskCache(),
                Priority.NORMAL);
        generator = new ResourceCacheGenerator(helper, callback);
    }

    private ResourceCacheKey key(int width, Class<?> resourceClass) {
        return new ResourceCacheKey(arrayPool, sourceKey, signature, width, 50, null, resourceClass, options);
    }

    private File fileFor(Key key) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            key.updateDiskCacheKey(digest);
            // Signum 1 reads the digest as a positive number; toString(16) drops leading zeros,
            // but writing and lookup both name files through this method, so names still agree.
            return new File(folder.getRoot(), new BigInteger(1, digest.digest()).toString(16));
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void findsFileCachedForSecondResourceClassAndReportsItsData() throws IOException {
        byte[] cached = "decoded image".getBytes(StandardCharsets.UTF_8);
        // Only SecondResource has a cached file, so the hit must come from the second resource
        // class.
        Files.write(fileFor(key(100, SecondResource.class)).toPath(), cached);

        assertTrue(generator.startNext());

        assertSame(sourceKey, callback.sourceKey);
        assertArrayEquals(cached, (byte[]) callback.data);
        // FileFetcher reports LOCAL, so this asserts that the generator reports the resource disk
        // cache as the source instead.
        assertEquals(DataSource.RESOURCE_DISK_CACHE, callback.source);
        assertEquals(key(100, SecondResource.class), callback.attemptedKey);
    }

    @Test
    public void missReturnsFalse() {
        // Empty folder: every lookup misses, so nothing is fetched and the callback stays
        // untouched.
        assertFalse(generator.startNext());
        assertNull(callback.data);
    }

    @Test
    public void keysDifferingOnlyInWidthDiffer() {
        assertEquals(key(100, FirstResource.class), key(100, FirstResource.class));
        // Width 101 versus 100 is the only difference, yet both the keys and their digest file
        // names must differ.
        assertNotEquals(key(100, FirstResource.class), key(101, FirstResource.class));
        assertNotEquals(fileFor(key(100, FirstResource.class)), fileFor(key(101, FirstResource.class)));
    }

    @Test
    public void cancelReachesTheFetcher() throws IOException {
        // A FirstResource file gives a hit, so a fetcher has been started when cancel is called.
        Files.write(fileFor(key(100, FirstResource.class)).toPath(), new byte[] {1});
        assertTrue(generator.startNext());

        generator.cancel();

        // callback.fetcher is the fetcher the generator started, so this shows cancel was passed
        // on to it.
        assertTrue(callback.fetcher.cancelled);
    }
}
