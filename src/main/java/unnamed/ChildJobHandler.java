/*
 * Completion handler that, when its job fails, cancels a child continuation with the cancellation
 * cause read from the job.
 */
package unnamed;

import kotlin.jvm.JvmField;

public final class ChildJobHandler extends JobCompletionHandler {

    @JvmField
    public final CancellableContinuationHandle child;

    public ChildJobHandler(CancellableContinuationHandle continuation) {
        this.child = continuation;
    }

    @Override
    public final void onFailure(Throwable error) {
        Throwable e = getJob().getCancellationCause();
        child.cancelFromParent(e);
    }
}
