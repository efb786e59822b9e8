/*
 * Pairs a source cache key with the Glide DataFetcher that loads its data; the alternate key list
 * is always empty. The constructor fails fast on a null key or fetcher.
 */
package unnamed;

import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.util.Preconditions;

import java.util.Collections;
import java.util.List;

public final class KeyedFetchData {
    public final List<CacheKey> alternateKeys;
    public final DataFetcher fetcher;
    public final CacheKey sourceKey;

    public KeyedFetchData(CacheKey cacheKey, DataFetcher fetcher) {
        List emptyList = Collections.emptyList();
        // Glide's Preconditions.checkNotNull throws NullPointerException with this message when
        // its argument is null.
        Preconditions.checkNotNull(cacheKey, "Argument must not be null");
        this.sourceKey = cacheKey;
        Preconditions.checkNotNull(emptyList, "Argument must not be null");
        this.alternateKeys = emptyList;
        Preconditions.checkNotNull(fetcher, "Argument must not be null");
        this.fetcher = fetcher;
    }
}
