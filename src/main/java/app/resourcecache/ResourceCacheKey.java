/*
 * A Glide Key for one decoded, transformed resource: source key, signature, width, height,
 * transformation, decoded class and options. equals and hashCode compare these seven parts.
 * updateDiskCacheKey feeds the same parts into a MessageDigest. arrayPool only lends a scratch
 * buffer and plays no part in identity.
 */
package app.resourcecache;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.util.LruCache;
import com.bumptech.glide.util.Util;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

public final class ResourceCacheKey implements Key {
    /**
     * Shared by all keys, it keeps the encoded names of up to 50 decoded classes so that each
     * digest does not re-encode a class name.
     */
    public static final LruCache<Class<?>, byte[]> classNameBytesCache = new LruCache<>(50L);
    public final ArrayPool arrayPool;
    public final int width;
    public final int height;
    public final Class<?> decodedResourceClass;
    public final Options options;
    public final Transformation<?> transformation;
    public final Key signature;
    public final Key sourceKey;
    public ResourceCacheKey(
            ArrayPool arrayPool,
            Key sourceKey,
            Key signature,
            int width,
            int height,
            Transformation<?> transformation,
            Class<?> decodedResourceClass,
            Options options) {
      this.arrayPool = arrayPool;
      this.sourceKey = sourceKey;
      this.signature = signature;
      this.width = width;
      this.height = height;
      this.transformation = transformation;
      this.decodedResourceClass = decodedResourceClass;
      this.options = options;
    }
  
    @Override
    public String toString() {
      return "ResourceCacheKey{"
          + "sourceKey="
          + sourceKey
          + ", signature="
          + signature
          + ", width="
          + width
          + ", height="
          + height
          + ", decodedResourceClass="
          + decodedResourceClass
          + ", transformation='"
          + transformation
          + '\''
          + ", options="
          + options
          + '}';
    }
  
    @Override
    public boolean equals(Object o) {
      if (o instanceof ResourceCacheKey) {
        ResourceCacheKey other = (ResourceCacheKey) o;
        // transformation may be null and then matches only another null; the other fields are
        // dereferenced, so a null in any of them throws.
        return height == other.height
            && width == other.width
            && Util.bothNullOrEqual(transformation, other.transformation)
            && decodedResourceClass.equals(other.decodedResourceClass)
            && sourceKey.equals(other.sourceKey)
            && signature.equals(other.signature)
            && options.equals(other.options);
      }
      return false;
    }
  
    @Override
    public int hashCode() {
      // Uses the same parts as equals, and simply skips a null transformation.
      int result = sourceKey.hashCode();
      result = 31 * result + signature.hashCode();
      result = 31 * result + width;
      result = 31 * result + height;
      if (transformation != null) {
        result = 31 * result + transformation.hashCode();
      }
      result = 31 * result + decodedResourceClass.hashCode();
      result = 31 * result + options.hashCode();
      return result;
    }
  
    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
      // Borrows an 8-byte array and fills it with width then height as big-endian ints, so 100 by
      // 200 gives 00 00 00 64 00 00 00 C8. The array goes back to the pool at the end and must not
      // be kept.
      byte[] dimensions = arrayPool.getExact(8, byte[].class);
  
      ByteBuffer.wrap(dimensions).putInt(width).putInt(height).array();
      // The digest order is signature, source key, size bytes, transformation if present, options,
      // then class name. Changing this order changes every resulting digest.
      signature.updateDiskCacheKey(messageDigest);
      sourceKey.updateDiskCacheKey(messageDigest);
      messageDigest.update(dimensions);
  
      if (transformation != null) {
        transformation.updateDiskCacheKey(messageDigest);
      }
      options.updateDiskCacheKey(messageDigest);
  
      byte[] resourceClassBytes = classNameBytesCache.get(decodedResourceClass);
      // On a miss, the class name is encoded with Key.CHARSET and stored for later keys.
      if (resourceClassBytes == null) {
        resourceClassBytes = decodedResourceClass.getName().getBytes(Key.CHARSET);
        classNameBytesCache.put(decodedResourceClass, resourceClassBytes);
      }
      messageDigest.update(resourceClassBytes);
  
      arrayPool.put(dimensions);
    }
}
