/*
 * Runs when a child job finishes. It finds the parent's next child that still needs waiting on and
 * attaches a new handler of this type to it, so the parent waits on its children one after
 * another. When none remain, it computes the parent's final state and runs its completion step.
 */
package unnamed;

public final class ChildResumeHandler extends JobNode {
    private final JobState parent;
    private final CompletionState state;
    private final ChildHandle child;
    private final Object proposedUpdate;

    public ChildResumeHandler(JobState jobState, CompletionState completionState, ChildHandle childHandle, Object obj) {
        this.parent = jobState;
        this.state = completionState;
        this.child = childHandle;
        this.proposedUpdate = obj;
    }

    @Override
    public void invoke(Throwable th) {
        JobState jobState = this.parent;
        CompletionState completionState = this.state;
        ChildHandle childHandle = this.child;
        Object obj = this.proposedUpdate;
        ChildHandle next = JobState.nextChild(childHandle);
        if (next != null) {
            do {
                // A NonDisposableHandle.INSTANCE result is taken to mean this child needs no
                // waiting, so the loop moves to the next child. Any other handle means a handler
                // was attached, and this one returns and leaves the rest to it.
                if (Preconditions.invokeOnCompletion(next.childJob, new ChildResumeHandler(jobState, completionState, next, obj), 1) == NonDisposableHandle.INSTANCE) {
                    next = JobState.nextChild(next);
                    if (next == null) {
                        break;
                    }
                } else {
                    return;
                }
            } while (next != null);
        }
        // Reached only when no later child needed a handler, including when there was no next
        // child at all.
        jobState.afterCompletion(jobState.finalizeState(completionState, obj));
    }
}
