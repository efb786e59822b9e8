/*
 * Weak reference to a cacheable resource that keeps a strong link to the resource it holds only
 * when that resource is cacheable and the flag passed in is true. When the wrapper is collected,
 * the reference is added to the given queue.
 */
package unnamed;

import androidx.annotation.Nullable;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

public final class ResourceWeakReference extends WeakReference<CacheableResource> {
    final boolean isCacheable;
    final CacheKey key;

    @Nullable
    Resource resource;

    public ResourceWeakReference(CacheKey cacheKey, CacheableResource cacheableResource, ReferenceQueue referenceQueue, boolean z) {
        super(cacheableResource, referenceQueue);
        Resource resourceD;
        // The key is checked with Preconditions.checkNotNull before it is stored.
        Preconditions.checkNotNull(cacheKey, "Argument must not be null");
        this.key = cacheKey;
        // Without both conditions the resource field stays null, and isCacheable still records the
        // wrapper's own answer.
        if (cacheableResource.isCacheable() && z) {
            resourceD = cacheableResource.getResource();
            Preconditions.checkNotNull(resourceD, "Argument must not be null");
        } else {
            resourceD = null;
        }
        this.resource = resourceD;
        this.isCacheable = cacheableResource.isCacheable();
    }
}
