package app.resourcecache;

import androidx.annotation.NonNull;

import com.bumptech.glide.Registry;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.ModelLoader;

import java.io.File;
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
    public volatile ModelLoader.LoadData<?> loadData;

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
    public Key sourceKey;

    public List<ModelLoader<File, ?>> modelLoaders;

    public ResourceCacheGenerator(DecodeHelper<?> helper, FetcherReadyCallback callback) {
      this.helper = helper;
      this.callback = callback;
    }

    @Override
    public boolean startNext() {
      List<Key> sourceIds = helper.getCacheKeys();
      if (sourceIds.isEmpty()) {
        return false;
      }

      // Look up the resource classes registered for this model, resource and transcode class. A
      // class is kept only if it has at least one transcode path to transcodeClass, and it is
      // added once, so the list has no duplicates. The registry caches the list per class triple.
      Registry registry = helper.registry;
      Class<?> modelClass = helper.model.getClass();
      Class<?> requestedResourceClass = helper.resourceClass;
      Class<?> transcodeClass = helper.transcodeClass;
      List<Class<?>> resourceClasses =
          registry.getRegisteredResourceClasses(modelClass, requestedResourceClass, transcodeClass);

      // If no resource class is found, a File target ends quietly with false. Any other target
      // throws.
      if (resourceClasses.isEmpty()) {
        if (File.class.equals(helper.transcodeClass)) {
          return false;
        }
        throw new IllegalStateException(
            "Failed to find any load path from " + helper.model.getClass() + " to "
                + helper.transcodeClass);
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
  
        Key sourceId = sourceIds.get(keyIndex);
        Class<?> resourceClass = resourceClasses.get(pathIndex);
        Transformation<?> transformation = helper.getTransformation(resourceClass);
        cacheKey =
            new ResourceCacheKey(
                helper.arrayPool,
                sourceId,
                helper.signature,
                helper.width,
                helper.height,
                transformation,
                resourceClass,
                helper.options);
  
        cacheFile = helper.getDiskCache().get(cacheKey);
        // On a miss, modelLoaders keeps its old, exhausted or null value, so the loop goes on to
        // the next pair.
        if (cacheFile != null) {
          this.sourceKey = sourceId;
          modelLoaders = helper.registry.getModelLoaders(cacheFile);
          modelLoaderIndex = 0;
        }
      }
  
      loadData = null;
      boolean started = false;
      while (!started && hasNextModelLoader()) {
        ModelLoader<File, ?> modelLoader =  modelLoaders.get(modelLoaderIndex++);
        loadData =
            modelLoader.buildLoadData( cacheFile,  helper.width,  helper.height,  helper.options);
        // Only a loader whose data class has a load path starts. The result comes back through
        // onDataReady or onLoadFailed.
        if (loadData != null && helper.hasLoadPath(loadData.fetcher.getDataClass())) {
          started = true;
          loadData.fetcher.loadData( helper.priority,  this);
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
      ModelLoader.LoadData<?> local = loadData;
      if (local != null) {
        local.fetcher.cancel();
      }
    }
  
    @Override
    public void onDataReady(Object data) {
      // The source key is reported as the origin, and cacheKey as the key of the data.
      callback.onDataFetcherReady(sourceKey, data, loadData.fetcher, DataSource.RESOURCE_DISK_CACHE, cacheKey);
    }
  
    @Override
    public void onLoadFailed(@NonNull Exception e) {
      callback.onDataFetcherFailed(cacheKey, e, loadData.fetcher, DataSource.RESOURCE_DISK_CACHE);
    }
  }
