package app.resourcecache;

import androidx.annotation.NonNull;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

/**
 * Key of a decoded, transformed resource. equals, hashCode and the digest all cover the source
 * key, signature, width, height, transformation, resource class and options. arrayPool is not part
 * of any of them.
 */
public final class ResourceCacheKey implements w.c_2 {
    public static final s0.g_2<Class<?>, byte[]> classNameBytesCache = new s0.g_2<>(50L);
    public final z.b_2 arrayPool;
    public final int width;
    public final int height;
    public final Class<?> decodedResourceClass;
    public final w.e_2 options;
    public final w.h_2<?> transformation;
    public final w.c_2 signature;
    public final w.c_2 sourceKey;
    public ResourceCacheKey(
            z.b_2 arrayPool,
            w.c_2 sourceKey,
            w.c_2 signature,
            int width,
            int height,
            w.h_2<?> transformation,
            Class<?> decodedResourceClass,
            w.e_2 options) {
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
        // transformation may be null (see hashCode), so it is not compared with a direct equals
        // call.
        return height == other.height
            && width == other.width
            && s0.k_2.b(transformation, other.transformation)
            && decodedResourceClass.equals(other.decodedResourceClass)
            && sourceKey.equals(other.sourceKey)
            && signature.equals(other.signature)
            && options.equals(other.options);
      }
      return false;
    }
  
    @Override
    public int hashCode() {
      int result = sourceKey.hashCode();
      result = 31 * result + signature.hashCode();
      result = 31 * result + width;
      result = 31 * result + height;
      // A null transformation adds nothing to the hash.
      if (transformation != null) {
        result = 31 * result + transformation.hashCode();
      }
      result = 31 * result + decodedResourceClass.hashCode();
      result = 31 * result + options.hashCode();
      return result;
    }
  
    @Override
    public void b(@NonNull MessageDigest messageDigest) {
      // The 8 bytes hold two big-endian ints. For example, width 100 and height 50 give 00 00 00
      // 64 00 00 00 32. The buffer comes from arrayPool and goes back at the end, so it must not
      // be kept.
      byte[] dimensions = arrayPool.c(8, byte[].class);
  
      ByteBuffer.wrap(dimensions).putInt(width).putInt(height).array();
      // The digest order is signature, source key, size, transformation, options, then class name.
      // Reordering these changes every digest.
      signature.b(messageDigest);
      sourceKey.b(messageDigest);
      messageDigest.update(dimensions);
  
      if (transformation != null) {
        transformation.b(messageDigest);
      }
      options.b(messageDigest);
  
      // Name bytes are computed once per class and reused on later digests.
      byte[] resourceClassBytes = classNameBytesCache.a(decodedResourceClass);
      if (resourceClassBytes == null) {
        resourceClassBytes = decodedResourceClass.getName().getBytes(w.c_2.a);
        classNameBytesCache.d(decodedResourceClass, resourceClassBytes);
      }
      messageDigest.update(resourceClassBytes);
  
      arrayPool.d(dimensions);
    }
}
