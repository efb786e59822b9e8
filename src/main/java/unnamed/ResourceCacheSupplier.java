/*
 * Supplier that builds a new PooledDecodeJob on each call from the factory's disk cache provider
 * and pool.
 */
package unnamed;

public final class ResourceCacheSupplier implements ValueProvider {
    final DecodeJobFactory factory;

    public ResourceCacheSupplier(DecodeJobFactory arg) {
        factory = arg;
    }

    @Override
    public final Object getValue() {
        DecodeJobFactory factory = this.factory;
        return new PooledDecodeJob(factory.diskCacheProvider, factory.pool);
    }
}
