/*
 * Pools.Pool that creates objects on demand and clears them on release.
 */
package unnamed;

import android.util.Log;

import androidx.core.util.Pools;

public final class ReusablePool implements Pools.Pool {
    private final ValueProvider factory;
    private final Clearable resetter;
    private final Pools.Pool<Object> pool;

    public ReusablePool(Pools.SynchronizedPool pool, ValueProvider factory, Clearable resetter) {
        this.pool = pool;
        this.factory = factory;
        this.resetter = resetter;
    }

    @Override
    public final Object acquire() {
        // An empty pool returns null, so a new object comes from the factory. The pool never
        // blocks or fails for lack of stock.
        Object value = this.pool.acquire();
        if (value == null) {
            value = this.factory.getValue();
            // Level 2 is Log.VERBOSE.
            if (Log.isLoggable("FactoryPools", 2)) {
                value.getClass().toString();
            }
        }
        // The recycled flag is cleared on the way out so a PooledObject is marked live while in
        // use.
        if (value instanceof PooledObject) {
            ((PooledObject) value).getStateVerifier().setRecycled(false);
        }
        return value;
    }

    @Override // androidx.core.util.Pools.Pool
    public final boolean release(Object obj) {
        if (obj instanceof PooledObject) {
            ((PooledObject) obj).getStateVerifier().setRecycled(true);
        }
        // The object is reset before it goes back into the pool, so no later acquire can receive
        // it uncleared.
        this.resetter.reset(obj);
        // Returns false when the pool is full. The object was still marked recycled and reset, and
        // is then simply not kept.
        return this.pool.release(obj);
    }
}
