package app.resourcecache;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.bumptech.glide.GlideContext;
import com.bumptech.glide.Priority;
import com.bumptech.glide.Registry;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.data.DataFetcher;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.File;
import java.io.IOException;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.Collections;

/** ResourceCacheGenerator's disk cache lookup, and ResourceCacheKey's identity. */
public class ResourceCacheGeneratorTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    static class FirstResource {
    }

    static class SecondResource {
    }

    /** A key made of one string. */
    static final class StringKey implements w.c_2 {
        final String value;

        StringKey(String value) {
            this.value = value;
        }

        @Override
        public void b(MessageDigest messageDigest) {
            messageDigest.update(value.getBytes(a));
        }

        @Override
        public boolean equals(Object o) {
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
        boolean cancelled;

        FileFetcher(File file) {
            this.file = file;
        }

        @Override
        public Class<byte[]> a() {
            return byte[].class;
        }

        @Override
        public void f(Priority priority, DataCallback<? super byte[]> callback) {
            try {
                callback.onDataReady(Files.readAllBytes(file.toPath()));
            } catch (IOException e) {
                callback.onLoadFailed(e);
            }
        }

        @Override
        public void cancel() {
            cancelled = true;
        }
    }

    /** A disk cache whose file names are the SHA-256 digests of the keys. */
    final class DigestDiskCache implements DecodeHelper.DiskCache {
        @Override
        public File a(w.c_2 key) {
            File file = fileFor(key);
            return file.exists() ? file : null;
        }
    }

    /** Records what the generator reports. */
    static final class Recorder implements DataFetcherGenerator.FetcherReadyCallback {
        w.c_2 sourceKey;
        Object data;
        DataSource source;
        w.c_2 attemptedKey;
        FileFetcher fetcher;

        @Override
        public void onDataFetcherReady(w.c_2 sourceKey, Object data, DataFetcher<?> fetcher,
                DataSource source, w.c_2 attemptedKey) {
            this.sourceKey = sourceKey;
            this.data = data;
            this.fetcher = (FileFetcher) fetcher;
            this.source = source;
            this.attemptedKey = attemptedKey;
        }

        @Override
        public void onDataFetcherFailed(w.c_2 key, Exception e, DataFetcher<?> fetcher, DataSource source) {
            throw new AssertionError(e);
        }
    }

    private final z.b_2 arrayPool = new z.b_2();
    private final StringKey sourceKey = new StringKey("http://livescore.example/TeamImages/a.png");
    private final StringKey signature = new StringKey("v1");
    private final w.e_2 options = new w.e_2();
    private final Recorder callback = new Recorder();
    private ResourceCacheGenerator generator;

    @Before
    public void setUp() {
        Registry registry = new Registry()
                .append(String.class, byte[].class, (model, width, height, opts) -> null)
                .append(File.class, byte[].class, (file, width, height, opts) ->
                        new c0.n_2.a_2<>(new StringKey(file.getName()), new FileFetcher(file)))
                .appendDecoder(byte[].class, FirstResource.class)
                .appendDecoder(byte[].class, SecondResource.class);
        DecodeHelper<Object> helper = new DecodeHelper<>(new GlideContext(arrayPool, registry),
                sourceKey.value, Collections.<w.c_2>singletonList(sourceKey), signature, 100, 50,
                Object.class, Object.class, options, Collections.emptyMap(), new DigestDiskCache(),
                Priority.NORMAL);
        generator = new ResourceCacheGenerator(helper, callback);
    }

    private ResourceCacheKey key(int width, Class<?> resourceClass) {
        return new ResourceCacheKey(arrayPool, sourceKey, signature, width, 50, null, resourceClass, options);
    }

    private File fileFor(w.c_2 key) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            key.b(digest);
            return new File(folder.getRoot(), new BigInteger(1, digest.digest()).toString(16));
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void findsFileCachedForSecondResourceClassAndReportsItsData() throws IOException {
        byte[] cached = "decoded image".getBytes(StandardCharsets.UTF_8);
        Files.write(fileFor(key(100, SecondResource.class)).toPath(), cached);

        assertTrue(generator.startNext());

        assertSame(sourceKey, callback.sourceKey);
        assertArrayEquals(cached, (byte[]) callback.data);
        assertEquals(DataSource.RESOURCE_DISK_CACHE, callback.source);
        assertEquals(key(100, SecondResource.class), callback.attemptedKey);
    }

    @Test
    public void missReturnsFalse() {
        assertFalse(generator.startNext());
        assertNull(callback.data);
    }

    @Test
    public void keysDifferingOnlyInWidthDiffer() {
        assertEquals(key(100, FirstResource.class), key(100, FirstResource.class));
        assertNotEquals(key(100, FirstResource.class), key(101, FirstResource.class));
        assertNotEquals(fileFor(key(100, FirstResource.class)), fileFor(key(101, FirstResource.class)));
    }

    @Test
    public void cancelReachesTheFetcher() throws IOException {
        Files.write(fileFor(key(100, FirstResource.class)).toPath(), new byte[] {1});
        assertTrue(generator.startNext());

        generator.cancel();

        assertTrue(callback.fetcher.cancelled);
    }
}
