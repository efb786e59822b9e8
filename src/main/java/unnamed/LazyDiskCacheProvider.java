/*
 * Creates the disk cache on first request using double-checked locking, and falls back to an
 * EmptyDiskCache when the factory returns null.
 */
package unnamed;

public final class LazyDiskCacheProvider implements DiskCacheProvider {
    /**
     * volatile lets the unsynchronized first check see a fully built cache written by another
     * thread.
     */
    private volatile DiskCacheStore diskCache;
    private final DiskCacheConfig factory;

    public LazyDiskCacheProvider(DiskCacheConfig factory) {
        this.factory = factory;
    }

    public final DiskCacheStore getDiskCache() {
        if (this.diskCache == null) {
            synchronized (this) {
                if (this.diskCache == null) {
                    // The factory must be an LruDiskCacheFactory, or this cast throws.
                    this.diskCache = ((LruDiskCacheFactory) this.factory).build();
                }
                if (this.diskCache == null) {
                    this.diskCache = new EmptyDiskCache();
                }
            }
        }
        return this.diskCache;
    }
}
