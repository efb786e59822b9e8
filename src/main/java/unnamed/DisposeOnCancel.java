/*
 * A cancellation handler that disposes the held handle when cancellation happens, ignoring the
 * cause, so a scheduled ResumeDelayTask is disposed once it is cancelled.
 */
package unnamed;

public final class DisposeOnCancel implements CancelHandler {
    private final DisposableHandle handle;

    public DisposeOnCancel(ResumeDelayTask disposableHandle) {
        this.handle = disposableHandle;
    }

    @Override
    public final void onCancellation(Throwable th) {
        this.handle.dispose();
    }

    @Override
    public final String toString() {
        return "DisposeOnCancel[" + this.handle + ']';
    }
}
