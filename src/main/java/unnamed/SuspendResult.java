/*
 * Settles a race between a caller asking for the result and a resume arriving, using one atomic
 * decision field. Whichever of getResult and afterResume first moves the field away from 0 wins.
 * If getResult wins, it stores 1 and returns the suspended marker, so a later resume goes through
 * the intercepted continuation. If afterResume wins, it stores 2 and getResult then returns the
 * stored state directly. getResult throws if it finds 1, and afterResume throws if it finds 2.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.JvmField;

public final class SuspendResult extends AbstractContinuation {
    private static final AtomicIntegerFieldUpdater decisionUpdater = AtomicIntegerFieldUpdater.newUpdater(SuspendResult.class, "_decision$volatile");
    // 0: undecided, 1: suspended, 2: resumed
    @JvmField
    private volatile int _decision$volatile;

    public final Object getResult() {
        try {
            AtomicIntegerFieldUpdater updater = decisionUpdater;
            // If the compare-and-set loses to a concurrent resume, the loop reads the decision
            // again and takes the resumed branch.
            do {
                int decision = updater.get(this);
                if (decision != 0) {
                    if (decision != 2) {
                        throw new IllegalStateException("Already suspended");
                    }
                    // The state is unwrapped from a ViewStateHolder when that holder has a
                    // non-null inner state. A HandledCause is then rethrown as its cause instead
                    // of being returned.
                    Object state = getState();
                    ViewStateHolder holder;
                    if (state instanceof ViewStateHolder) {
                        holder = (ViewStateHolder) state;
                    } else {
                        holder = null;
                    }
                    if (holder != null) {
                        StateHolder innerState = holder.state;
                        if (innerState != null) {
                            state = innerState;
                        }
                    }
                    if (state instanceof HandledCause) {
                        throw ((HandledCause) state).cause;
                    }
                    return state;
                }
            } while (!decisionUpdater.compareAndSet(this, 0, 1));
            return IntrinsicsKt.getCOROUTINE_SUSPENDED();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void resumeWith(Object obj) {
        afterResume(obj);
    }

    @Override
    public void afterResume(Object obj) {
        AtomicIntegerFieldUpdater updater = decisionUpdater;
        do {
            int decision = updater.get(this);
            if (decision != 0) {
                if (decision != 1) {
                    throw new IllegalStateException("Already resumed");
                }
                // Here the resume came after suspension, so the value is wrapped as a Result and
                // resumed through the dispatcher of the intercepted continuation.
                Continuation continuation = IntrinsicsKt.intercepted(uCont);
                DispatchedResume.resumeCancellable(ResultWrapKt.toResult(obj), continuation);
                return;
            }
        } while (!decisionUpdater.compareAndSet(this, 0, 2));
    }

    public SuspendResult(Continuation continuation, CoroutineContext coroutineContext) {
        super(continuation, coroutineContext);
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
