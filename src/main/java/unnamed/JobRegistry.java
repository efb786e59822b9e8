package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds jobs by key, with a separate map for jobs that only read from the cache.
 */
public final class JobRegistry {
    private final Map<CacheKey, EngineJob> jobs = new HashMap<CacheKey, EngineJob>();
    private final Map<CacheKey, EngineJob> onlyCacheJobs = new HashMap<CacheKey, EngineJob>();

    /**
     * Each flag gets its own live map, not a copy. The same key can therefore hold one job in each
     * map.
     */
    public final Map getJobs(boolean onlyRetrieveFromCache) {
        if (onlyRetrieveFromCache)
            return this.onlyCacheJobs;
        return this.jobs;
    }
}
