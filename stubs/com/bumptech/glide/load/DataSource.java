// Stand-in for the image loader's DataSource: where loaded data came from.
package com.bumptech.glide.load;

public enum DataSource {
    /** A decoded, transformed resource read back from the disk cache. */
    RESOURCE_DISK_CACHE
}
