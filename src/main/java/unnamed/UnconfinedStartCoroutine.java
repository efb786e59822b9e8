/*
 * Coroutine whose body is created at construction without interception, with this object as
 * receiver and completion. startCoroutine intercepts it and resumes it with Unit. If starting
 * throws, the coroutine is completed with that failure and the exception is rethrown.
 */
package unnamed;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

public final class UnconfinedStartCoroutine extends CoroutineBase {
    private final Continuation<Unit> continuation;

    public UnconfinedStartCoroutine(CoroutineContext parentContext, Function2 block) {
        super(parentContext, false);
        // Creating without interception only prepares the body; it does not run until
        // startCoroutine resumes it.
        continuation = IntrinsicsKt.createCoroutineUnintercepted(block, this, (Continuation) this);
    }

    @Override
    public final void startCoroutine() {
        Continuation<Unit> continuation = this.continuation;

        try {
            Continuation intercepted = IntrinsicsKt.intercepted(continuation);
            CoroutineResumer.resume(Result.constructor_impl(Unit.INSTANCE), intercepted);
        } catch (Throwable e) {
            // The failure is recorded before rethrowing, so the coroutine does not stay unfinished
            // when its start fails.
            resumeWith(Result.constructor_impl(ResultKt.createFailure(e)));
            throw e;
        }
    }
}
