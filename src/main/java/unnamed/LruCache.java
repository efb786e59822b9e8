package unnamed;

import com.bumptech.glide.load.Key;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A cache that uses a least-recently-used eviction policy to manage a limited amount of memory.
 *
 * <p>Items are moved to the most-recently used end of the cache when they are either read or
 * written. If an item being written is too large for the cache, it is reported as evicted and
 * not put in the cache at all.
 *
 * <p>This cache works by summing the sizes of all items currently in the cache. Every call to
 * {@link #put(Object, Object)} calls {@link #trimToSize(long)} to free up any space beyond the
 * current maximum size allowed. {@link #trimToSize(long)} will remove items from the cache
 * starting from the least-recently-used end until the current size is less than or equal to the
 * given size.
 *
 * <p>As items are removed from the cache, {@link #onItemEvicted(Object, Object)} is called
 * with the removed key and value pair.
 */
public class LruCache {
  /**
   * With accessOrder true, iteration runs from least to most recently accessed. A get also counts
   * as an access, and trimToSize relies on this by removing from the head.
   */
  private final Map<Object, Object> cache = new LinkedHashMap<>(100 /* initialCapacity */, 0.75f /* loadFactor */, true /* accessOrder */);
  private final long initialMaxSize;
  private long maxSize;
  /**
   * Running total of getSize over the cached items, in the same units as maxSize.
   */
  private long currentSize;

  /**
   * Constructor for LruCache.
   *
   * @param size The maximum size of the {@link Object}s being cached.
   */
  public LruCache(long size) {
    this.initialMaxSize = size;
    this.maxSize = size;
  }

  /**
   * Returns the size of an {@link Object}.
   *
   * <p>To change the units, override {@link #getSize(Object)} and size {@link #LruCache(long)}
   * in the same units for both the max size and an item's size.
   *
   * @param item The {@link Object} to get the size of.
   */
  public int getSize(Object item) {
    return 1;
  }

  /**
   * A callback called whenever an item is evicted from the cache. Subclasses can override.
   *
   * @param key The key of the evicted item.
   * @param item The evicted item.
   */
  public void onItemEvicted(Object key, Object item) {
    // optional override
  }

  /**
   * Returns the current maximum size of the cache.
   */
  public final synchronized long getMaxSize() {
    return maxSize;
  }

  /**
   * Returns the {@link Object} for the given key and moves it to the most recently used position in
   * the cache.
   *
   * @param key The key of the {@link Object} to retrieve from the cache
   * @return The {@link Object} for the given key or null if not present
   */
  public final synchronized Object get(Object key) {
    return cache.get(key);
  }

  /**
   * Attempts to put the {@link Object} into the cache at the given key, if its size is less than the
   * cache's maximum size. Will call {@link #trimToSize(long)} before returning.
   * @param key The key to insert the {@link Object} at in the cache.
   * @param item The {@link Object} to insert in the cache, can be null.
   * @return The previous {@link Object} stored at the key, or null if there was none or the item
   * was too large to be cached.
   */
  public final synchronized Object put(Object key, Object item) {
    long itemSize = getSize(item);
    // An item equal in size to maxSize is rejected as well. With maxSize 10, an item of size 10 is
    // reported as evicted and not stored, and any existing entry at the key is left untouched.
    if (itemSize >= maxSize) {
      onItemEvicted(key, item);
      return null;
    }
    // A null item adds no size.
    if (item != null) {
      currentSize += itemSize;
    }

    Object oldItem = cache.put(key, item);
    // When the replaced value equals the new one, no eviction callback fires. A different value
    // reports the old one as evicted.
    if (oldItem != null) {
      currentSize -= getSize(oldItem);
      if (!oldItem.equals(item)) {
        onItemEvicted(key, oldItem);
      }
    }

    // Trimming runs after the insert, so the new item sits at the most recent end and goes last.
    // With maxSize 3 and the default size of 1, putting a fourth key evicts the oldest one.
    trimToSize(maxSize);
    return oldItem;
  }

  /**
   * Removes the {@link Object} corresponding to the given key from the cache and returns it if
   * present.
   * @param key The key of the {@link Object} to remove.
   * @return The value associated with {@code key} or null if none was present.
   */
  public final synchronized Object remove(Key key) {
    // Unlike put and trimToSize, remove never calls onItemEvicted.
    Object value = cache.remove(key);
    if (value != null) {
      currentSize -= getSize(value);
    }

    return value;
  }

  /**
   * Removes the least recently used items from the cache until the current size is no greater
   * than the given size.
   * @param size The size the cache should not exceed.
   */
  public final synchronized void trimToSize(long size) {
    Map.Entry<Object, Object> last;
    Iterator<Map.Entry<Object, Object>> cacheIterator;
    while (currentSize > size) {
      // A fresh iterator is taken on each pass, so every pass removes the current head, the least
      // recently used entry.
      cacheIterator = cache.entrySet().iterator();
      last = cacheIterator.next();
      Object toRemove = last.getValue();
      currentSize -= getSize(toRemove);
      Object key = last.getKey();
      cacheIterator.remove();
      onItemEvicted(key, toRemove);
    }
  }
}
