package com.bumptech.glide.load;

/* Stand-in for Glide's DataSource (Glide is served only as an AAR): where a loaded image came from. */
public enum DataSource {
    LOCAL,
    REMOTE,
    DATA_DISK_CACHE,
    RESOURCE_DISK_CACHE,
    MEMORY_CACHE
}
