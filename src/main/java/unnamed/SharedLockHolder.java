/*
 * Exposes one static Object, created once at class load, for callers to share as a lock.
 */
package unnamed;

public final class SharedLockHolder {
    public static final LockHolderCompanion Companion = new LockHolderCompanion();
    private static final Object Lock = new LockToken(15);

    public static final Object getLock() {
        return Lock;
    }
}
