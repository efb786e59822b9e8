/*
 * Size-bounded LruCache that casts each evicted key to ModelKey and recycles it when it leaves the
 * cache.
 */
package unnamed;

public final class ReleaseCallback extends LruCache {
    final KeyedCache keyedCache;

    public ReleaseCallback(KeyedCache cache, long j) {
        super(j);
        this.keyedCache = cache;
    }

    @Override
    public final void onItemEvicted(Object obj, Object obj2) {
        ((ModelKey) obj).recycle();
    }
}
