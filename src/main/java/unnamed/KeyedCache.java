/*
 * Size-bounded cache that wraps each key in a pooled key before a lookup or a store. get recycles
 * its temporary key after reading, while put leaves the key in the cache.
 */
package unnamed;

public class KeyedCache {
    private final BoundedCache cache;
    /**
     * Size used by the no-argument constructor.
     */
    private static final int DEFAULT_SIZE = 250;

    public KeyedCache(long size) {
        cache = new ReleaseCallback(this, size);
    }

    public KeyedCache() {
        this(DEFAULT_SIZE);
    }

    public final Object get(Object key) {
        PooledKey modelKey = PooledKey.obtain(key);
        Object result = cache.get(modelKey);
        modelKey.recycle();
        return result;
    }

    public final void put(Object key, Object value) {
        PooledKey modelKey = PooledKey.obtain(key);
        cache.put(modelKey, value);
    }
}
