/*
 * Disk cache that stores nothing: every lookup returns null and every write is ignored.
 */
package unnamed;

import java.io.File;

public class EmptyDiskCache implements DiskCache {
    public final File getResourceFile(CacheKey cacheKey) {
        return null;
    }

    public final void onResourceReady(CacheKey cacheKey, EncodeWriter encodeWriter) {
    }
}
