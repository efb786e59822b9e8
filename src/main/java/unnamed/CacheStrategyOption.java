/*
 * Answers four yes/no cache questions, picking each answer by switching on the integer
 * strategyType given at construction. Types 0 to 3 each have their own row of answers, and any
 * other value falls to the default branches.
 */
package unnamed;

public final class CacheStrategyOption extends DiskCacheStrategy {
    /**
     * Chosen once and never changed, so each instance always gives the same answers.
     */
    public final int strategyType;

    public CacheStrategyOption(int strategyType) {
        super();
        this.strategyType = strategyType;
    }

    @Override
    public final boolean a() {
        // Types 0, 2 and any unlisted value give true; 1 and 3 give false.
        switch (this.strategyType) {
            case 0:
                return true;
            case 1:
                return false;
            case 2:
                return true;
            case 3:
                return false;
            default:
                return true;
        }
    }

    @Override
    public final boolean b() {
        switch (this.strategyType) {
            case 0:
            case 3:
                return true;
            case 1:
            case 2:
                return false;
            default:
                return true;
        }
    }

    @Override
    public final boolean c(DataSource2 dataSource) {
        // Type 2 accepts every source except DATA_DISK_CACHE and MEMORY_CACHE, so REMOTE or LOCAL
        // give true. Type 0 and the default accept only REMOTE.
        switch (this.strategyType) {
            case 0:
                return dataSource == DataSource2.REMOTE;
            case 1:
            case 3:
                return false;
            case 2:
                return dataSource != DataSource2.DATA_DISK_CACHE && dataSource != DataSource2.MEMORY_CACHE;
            default:
                return dataSource == DataSource2.REMOTE;
        }
    }

    @Override
    public final boolean d(boolean allowDataDiskCache, DataSource2 dataSource, EncodeStrategy encodeStrategy) {
        boolean result = false;
        // Types 0 and 3 share one rule: true unless the source is RESOURCE_DISK_CACHE or
        // MEMORY_CACHE.
        switch (this.strategyType) {
            case 0:
                if (dataSource != DataSource2.RESOURCE_DISK_CACHE && dataSource != DataSource2.MEMORY_CACHE) {
                    result = true;
                }
                return result;
            case 1:
            case 2:
                return false;
            case 3:
                if (dataSource != DataSource2.RESOURCE_DISK_CACHE && dataSource != DataSource2.MEMORY_CACHE) {
                    result = true;
                }
                return result;
            default:
                // Only the default branch reads allowDataDiskCache and encodeStrategy. For
                // example, type 7 with source LOCAL and TRANSFORMED gives true, and with REMOTE it
                // gives false.
                if ((!allowDataDiskCache || dataSource != DataSource2.DATA_DISK_CACHE) && dataSource != DataSource2.LOCAL) {
                    return false;
                }
                return encodeStrategy == EncodeStrategy.TRANSFORMED;
        }
    }
}
