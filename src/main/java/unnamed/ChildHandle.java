/*
 * Links a child job to its parent: parent cancellation is passed to the child through
 * parentCancelled, and a child failure goes back through onChildCancelled, whose boolean is
 * returned as is.
 */
package unnamed;

import kotlin.jvm.JvmField;

public final class ChildHandle extends CompletionHandler implements ErrorHandler2 {
    @JvmField
    public final ChildJob childJob;

    public ChildHandle(JobState jobState) {
        this.childJob = jobState;
    }

    @Override // unnamed.CompletionHandler
    public final void childCancelled(Throwable cause) {
        ((JobState) this.childJob).parentCancelled(getJob());
    }

    @Override // unnamed.ErrorHandler2
    public final boolean handleError(Throwable cause) {
        return getJob().onChildCancelled(cause);
    }
}
