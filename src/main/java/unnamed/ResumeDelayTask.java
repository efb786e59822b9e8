/*
 * A delayed task scheduled for a given time. When it runs, it completes the stored continuation
 * with Unit on behalf of its event loop.
 */
package unnamed;

import kotlin.Unit;

public final class ResumeDelayTask extends DelayedTask {
    private final SuspendContinuation continuation;
    final EventLoop owner;

    public ResumeDelayTask(EventLoop eventLoop, long time, CancellableContinuation cont) {
        super(time);
        this.owner = eventLoop;
        this.continuation = cont;
    }

    @Override
    public final void run() {
        this.continuation.onCompleted(this.owner, Unit.INSTANCE);
    }

    @Override
    public final String toString() {
        // The description is the DelayedTask text followed directly by the continuation's text,
        // with no separator between them.
        return super.toString() + this.continuation;
    }
}
