/*
 * A Runnable that resumes the stored continuation with Unit when run, passing the owning
 * HandlerDispatcher along, so a resumption can be queued wherever a Runnable is accepted.
 */
package unnamed;

import kotlin.Unit;

public final class ContinuationResumer implements Runnable {
    final SuspendContinuation continuation;
    final HandlerDispatcher owner;

    public ContinuationResumer(CancellableContinuation continuation, HandlerDispatcher dispatcher) {
        this.continuation = continuation;
        this.owner = dispatcher;
    }

    @Override
    public final void run() {
        this.continuation.onCompleted(this.owner, Unit.INSTANCE);
    }
}
