package app.resourcecache;

import androidx.annotation.NonNull;

import com.bumptech.glide.Registry;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.data.DataFetcher;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Searches the disk cache for a transformed resource. It walks each pair of source key and
 * resource class until a cached file is found, then tries that file's model loaders in order until
 * one starts a fetch.
 */
public class ResourceCacheGenerator implements DataFetcherGenerator, DataFetcher.DataCallback<Object> {

    /** The cache file we're trying to fetch. */
    public File cacheFile;

    /** Notified when the cached data is ready or could not be loaded. */
    public final DataFetcherGenerator.FetcherReadyCallback callback;

    /** The key of the resource currently looked up in the disk cache. */
    public ResourceCacheKey cacheKey;

    /** The load data currently being fetched. */
    public volatile c0.n_2.a_2<?> loadData;

    /**
     * Index of the next loader in modelLoaders. It moves past loaders that return null or have no
     * load path, so a later call resumes after them.
     */
    public int modelLoaderIndex;
    /** Source of the cache keys, model, sizes and options for this load. */
    public final DecodeHelper<?> helper;

    /**
     * keyIndex indexes sourceIds and pathIndex indexes resourceClasses. pathIndex starts at -1 so
     * the first increment lands on 0.
     */
    public int keyIndex;
    public int pathIndex = -1;

    /** The source key whose cached file is being loaded. */
    public w.c_2 sourceKey;

    public List<c0.n_2<File, ?>> modelLoaders;

    public ResourceCacheGenerator(DecodeHelper<?> helper, FetcherReadyCallback callback) {
      this.helper = helper;
      this.callback = callback;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public boolean startNext() {
      List<w.c_2> sourceIds = helper.a();
      if (sourceIds.isEmpty()) {
        return false;
      }

      // Look up the resource classes registered for this model, resource and transcode class.
      Registry registry = helper.c.b;
      Class modelClass = helper.d.getClass();
      Class<?> requestedResourceClass = helper.g;
      Class<?> transcodeClass = helper.k;
      n0.d_2 resourceClassCache = registry.h;
      // The shared key object is taken out of its slot with getAndSet(null), so two threads never
      // mutate the same instance. A thread that finds the slot empty allocates its own key.
      s0.i_2 classKey = resourceClassCache.a.getAndSet(null);
      if (classKey == null) {
        classKey = new s0.i_2(modelClass, requestedResourceClass, transcodeClass);
      } else {
        classKey.a = modelClass;
        classKey.b = requestedResourceClass;
        classKey.c = transcodeClass;
      }
      List resourceClasses;
      synchronized (resourceClassCache.b) {
        resourceClasses = resourceClassCache.b.get(classKey);
      }
      // The key goes back to the slot only after the synchronized read, because the lookup still
      // reads its fields.
      resourceClassCache.a.set(classKey);
      if (resourceClasses == null) {
        ArrayList registeredClasses = new ArrayList<>();
        resourceClasses = registeredClasses;
        c0.p_2 modelLoaderRegistry = registry.a;
        List dataClasses;
        synchronized (modelLoaderRegistry) {
          dataClasses = modelLoaderRegistry.a.d(modelClass);
        }
        for (Class dataClass : (ArrayList<Class>) dataClasses) {
          for (Class registeredClass : (ArrayList<Class>) registry.c.b(dataClass, requestedResourceClass)) {
            // A class is kept only if it has at least one transcode path to transcodeClass, and it
            // is added once, so the list has no duplicates.
            if (!((ArrayList) registry.f.a(registeredClass, transcodeClass)).isEmpty()
                && !registeredClasses.contains(registeredClass)) {
              registeredClasses.add(registeredClass);
            }
          }
        }
        n0.d_2 cache = registry.h;
        List unmodifiableClasses = Collections.unmodifiableList(resourceClasses);
        synchronized (cache.b) {
          // A fresh key is stored, not classKey, because classKey is back in the shared slot and
          // the next lookup overwrites it.
          cache.b.put(new s0.i_2(modelClass, requestedResourceClass, transcodeClass), unmodifiableClasses);
        }
      }

      // If no resource class is found, a File target ends quietly with false. Any other target
      // throws.
      if (resourceClasses.isEmpty()) {
        if (File.class.equals(helper.k)) {
          return false;
        }
        throw new IllegalStateException(
            "Failed to find any load path from " + helper.d.getClass() + " to " + helper.k);
      }
      // Pairs are tried in order, with the resource class advancing first. For example, 2 ids and
      // 3 classes give (0,0), (0,1), (0,2), (1,0) and so on, at most 6 lookups.
      while (modelLoaders == null || !hasNextModelLoader()) {
        pathIndex++;
  
        if (pathIndex >= resourceClasses.size()) {
          keyIndex++;
          if (keyIndex >= sourceIds.size()) {
            return false;
          }
          pathIndex = 0;
        }
  
        w.c_2 sourceId = sourceIds.get(keyIndex);
        Class<?> resourceClass = (Class<?>) resourceClasses.get(pathIndex);
        w.h_2<?> transformation = helper.f(resourceClass);
        cacheKey =
            new ResourceCacheKey(
                helper.c.a,
                sourceId,
                helper.n,
                helper.e,
                helper.f,
                transformation,
                resourceClass,
                helper.i);
  
        cacheFile = helper.b().a(cacheKey);
        // On a miss, modelLoaders keeps its old, exhausted or null value, so the loop goes on to
        // the next pair.
        if (cacheFile != null) {
          this.sourceKey = sourceId;
          modelLoaders = helper.c.b.f(cacheFile);
          modelLoaderIndex = 0;
        }
      }
  
      loadData = null;
      boolean started = false;
      while (!started && hasNextModelLoader()) {
        c0.n_2<File, ?> modelLoader =  modelLoaders.get(modelLoaderIndex++);
        loadData =
            modelLoader.a( cacheFile,  helper.e,  helper.f,  helper.i);
        // Only a loader whose data class has a load path starts. The result comes back through
        // onDataReady or onLoadFailed.
        if (loadData != null && helper.hasLoadPath(loadData.c.a())) {
          started = true;
          loadData.c.f( helper.o,  this);
        }
      }
      return started;
    }
  
    private boolean hasNextModelLoader() {
      return  modelLoaderIndex <  modelLoaders.size();
    }
  
    @Override
    public void cancel() {
      // The volatile field is read once, so a reassignment during cancel cannot cause a null
      // dereference.
      c0.n_2.a_2<?> local = loadData;
      if (local != null) {
        local.c.cancel();
      }
    }
  
    @Override
    public void onDataReady(Object data) {
      // The source key is reported as the origin, and cacheKey as the key of the data.
      callback.onDataFetcherReady(sourceKey, data, loadData.c, DataSource.RESOURCE_DISK_CACHE, cacheKey);
    }
  
    @Override
    public void onLoadFailed(@NonNull Exception e) {
      callback.onDataFetcherFailed(cacheKey, e, loadData.c, DataSource.RESOURCE_DISK_CACHE);
    }
  }
