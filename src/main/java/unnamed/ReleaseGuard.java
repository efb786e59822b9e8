/*
 * Keeps a released flag that setActive sets. Once the flag is true, onDone throws
 * IllegalStateException; the flag is volatile, so a change on one thread is seen by the others.
 */
package unnamed;

public final class ReleaseGuard extends StateCallback {
    private volatile boolean isReleased;

    @Override
    public final void setActive(boolean z) {
        this.isReleased = z;
    }

    @Override
    public final void onDone() {
        if (this.isReleased) {
            throw new IllegalStateException("Already released");
        }
    }
}
