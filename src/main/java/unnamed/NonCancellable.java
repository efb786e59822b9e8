/*
 * Implements a Job that is always active and cannot be cancelled. cancel does nothing, child and
 * completion registrations return NonDisposableHandle.INSTANCE, and start returns false. One
 * shared INSTANCE is built under Job.Key.
 */
package unnamed;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

public final class NonCancellable extends AbstractCoroutineContextElement implements Job {
    public static final NonCancellable INSTANCE = new NonCancellable(Job.Key);
    private static final String message = "NonCancellable can be used only as an argument for 'withContext', direct usages of its API are prohibited";

    public NonCancellable(CoroutineContext.Key key) {
        super(key);
    }

    @Override
    public final boolean isActive() {
        return true;
    }

    @Override
    public final void cancel(CancellationException cancellationException) {
    }

    @Override
    public final ErrorHandler2 attachChild(JobState child) {
        return NonDisposableHandle.INSTANCE;
    }

    @Override
    public final DisposableHandle invokeOnCompletion(boolean firstFlag, boolean secondFlag, FunctionReferenceAdapter handler) {
        // The handler is never stored or invoked, which matches a job that never leaves the active
        // state.
        return NonDisposableHandle.INSTANCE;
    }

    @Override
    public final CancellationException getCancellationException() {
        // Asking for the cause always throws IllegalStateException, because an always-active job
        // has no cancellation cause.
        throw new IllegalStateException("This job is always active");
    }

    @Override
    public final boolean start() {
        // Following the Job contract, false means this call did not start the job, since it counts
        // as already started.
        return false;
    }

    @Override
    public final String toString() {
        return "NonCancellable";
    }
}
