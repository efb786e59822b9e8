/*
 * Records that a cancellable continuation was cancelled, and lets exactly one caller claim the
 * right to resume it.
 */
package unnamed;

import kotlinx.coroutines.CancellableContinuation;

import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class CancellableResumeState extends HandledCause {
    private static final AtomicIntegerFieldUpdater resumedUpdater = AtomicIntegerFieldUpdater.newUpdater(
            CancellableResumeState.class, "_resumed$volatile");
    // Accessed through resumedUpdater by its name
    private volatile int _resumed$volatile = 0;

    public CancellableResumeState(CancellableContinuation cancellableContinuation, Throwable cause,
                                  boolean handledCause) {
        // A null cause is replaced with a CancellationException that names the continuation, so
        // the stored cause is never null.
        super(handledCause,
                cause == null ? new CancellationException("Continuation " + cancellableContinuation + " was cancelled normally") : cause);
    }

    /**
     * compareAndSet from 0 to 1 succeeds only once: the first call returns true and every later
     * call returns false.
     */
    public final boolean markResumed() {
        return resumedUpdater.compareAndSet(this, 0, 1);
    }
}
