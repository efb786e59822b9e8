/*
 * Resumes a wrapped continuation while handling the thread-local coroutine context elements around
 * that resume. The constructor adds UndispatchedContextMarker to the context when it is missing.
 * When no DispatcherBase intercepts, the constructor also records the earlier thread state in a
 * per-thread slot. afterResume restores any recorded state first. It then installs the wrapped
 * continuation's context, resumes it, and in a finally block restores the previous thread context,
 * depending on the check made on any helper continuation it created.
 */
package unnamed;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;

public final class ThreadContextContinuation extends AbstractContinuation {
    /**
     * Set once any thread records state, so afterResume can skip the ThreadLocal lookup when
     * nothing was recorded.
     */
    private volatile boolean threadLocalIsSet;
    /**
     * Holds the context and its old thread state for the current thread; readers remove the entry
     * after use, so it never carries over to a later resume.
     */
    private final ThreadLocal<Pair<CoroutineContext, Object>> threadStateToRecover = new ThreadLocal<>();

    public ThreadContextContinuation(Continuation uCont, CoroutineContext context) {
        // The marker is added only when absent, so a context that already carries it is passed on
        // unchanged.
        super(uCont, context.get(UndispatchedContextMarker.INSTANCE) == null
                ? context.plus(UndispatchedContextMarker.INSTANCE) : context);
        // Without a dispatcher the continuation runs here, so the thread context is saved for later restore.
        if (!(uCont.getContext().get(ContinuationInterceptor.Key) instanceof DispatcherBase)) {
            Object oldState = ThreadContexts.updateThreadContext(context, null);
            ThreadContexts.restoreThreadContext(context, oldState);
            setThreadStateToRecover(context, oldState);
        }
    }

    /**
     * Returns false only when state was recorded but this thread's slot is empty; the slot is
     * cleared either way, so a repeated call sees it empty.
     */
    public final boolean isThreadStateStale() {
        boolean isStale = threadLocalIsSet && threadStateToRecover.get() == null;
        threadStateToRecover.remove();
        return !isStale;
    }

    public final void setThreadStateToRecover(CoroutineContext context, Object state) {
        threadLocalIsSet = true;
        threadStateToRecover.set(TuplesKt.to(context, state));
    }

    @Override
    public final void afterResume(Object state) {
        if (threadLocalIsSet) {
            Pair<CoroutineContext, Object> pair = threadStateToRecover.get();
            if (pair != null) {
                ThreadContexts.restoreThreadContext(pair.component1(), pair.component2());
            }
            threadStateToRecover.remove();
        }

        // The raw resume value is converted to a completion state before the wrapped continuation
        // receives it.
        Object result = CompletionStates.toState(state);
        Continuation<Object> uCont = this.uCont;

        CoroutineContext context = uCont.getContext();
        ThreadContextContinuation threadContinuation = null;
        Object oldState = ThreadContexts.updateThreadContext(context, null);
        // A helper continuation is created only when the context actually changed thread elements.
        if (oldState != ThreadContexts.NO_THREAD_ELEMENTS) {
            threadContinuation = ContinuationContexts.createThreadContinuation(uCont, context, oldState);
        }

        try {
            this.uCont.resumeWith(result);
        } finally {
            // The previous context is restored when there is no helper or the helper's check
            // returns true.
            if (threadContinuation == null || threadContinuation.isThreadStateStale()) {
                ThreadContexts.restoreThreadContext(context, oldState);
            }
        }
    }

}
