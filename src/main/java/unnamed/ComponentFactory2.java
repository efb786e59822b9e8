/*
 * Key pool whose createKey hands out new PooledKey instances that are bound back to this pool.
 */
package unnamed;

public final class ComponentFactory2 extends KeyPool {
    public final KeyHolder createKey() {
        return new PooledKey(this);
    }
}
