/*
 * Completion handler that forwards the throwable to its error handler at most once, however many
 * times or from however many threads invoke is called.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class InvokeOnceHandler extends CompletionHandler {
    private static final AtomicIntegerFieldUpdater invokedUpdater =
            AtomicIntegerFieldUpdater.newUpdater(InvokeOnceHandler.class, "_invoked$volatile");
    private final ErrorHandler handler;
    private volatile int _invoked$volatile;

    public InvokeOnceHandler(ErrorHandler handler) {
        this.handler = handler;
        this._invoked$volatile = 0;
    }

    @Override
    public final void invoke(Throwable throwable) {
        // compareAndSet from 0 to 1 succeeds for exactly one caller; every later call finds 1 and
        // returns.
        if (invokedUpdater.compareAndSet(this, 0, 1))
            handler.handle(throwable);
    }
}
