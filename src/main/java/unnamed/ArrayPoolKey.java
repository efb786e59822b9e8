/*
 * Pool key for arrays that matches on array class and length; one instance is refilled through
 * init for each lookup and handed back to its pool through release.
 */
package unnamed;

public final class ArrayPoolKey implements KeyHolder {

    private final ArrayKeyPool pool;
    int size;
    private Class<?> arrayClass;

    public ArrayPoolKey(ArrayKeyPool pool) {
        this.pool = pool;
    }

    @Override
    public final void release() {
        pool.offer(this);
    }

    public final void init(Class<?> arrayClass, int size) {
        this.size = size;
        this.arrayClass = arrayClass;
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof ArrayPoolKey) {
            ArrayPoolKey other = (ArrayPoolKey) o;
            // Classes are compared by identity, so two keys match only for the very same Class
            // object and length.
            return size == other.size && arrayClass == other.arrayClass;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier hash; for size 16 and a null class the result is 31 * 16 + 0 =
        // 496.
        int result = size;
        result = 31 * result + (arrayClass != null ? arrayClass.hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        return "Key{size=" + size + "array=" + arrayClass + '}';
    }
}
