/*
 * Background task that, under the cache's lock, trims the disk cache and, when needed, rebuilds
 * its journal and resets the operation count.
 */
package unnamed;

import java.io.IOException;
import java.util.concurrent.Callable;

public final class JournalCleanupCallable implements Callable {
    final DiskCache cache;

    public JournalCleanupCallable(DiskCache diskCache) {
        this.cache = diskCache;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws IOException {
        // Holding the cache's monitor makes the trim, rebuild and reset one step for any other
        // code synchronized on the same cache.
        synchronized (this.cache) {
            // With a null journal the task does nothing and still returns null.
            if (DiskCache.getJournal(this.cache) != null) {
                this.cache.trimToSize();
                if (this.cache.needsRebuild()) {
                    this.cache.rebuildJournal();
                    DiskCache.resetOperationCount(this.cache);
                }
            }
        }
        return null;
    }
}
