/*
 * Creates a coroutine from a suspend block with a receiver and a completion, intercepts it so it
 * runs on its dispatcher, and resumes it with Unit.
 */
package unnamed;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

public abstract class CoroutineStarter {

    public static void startCoroutine(Function2 block, CompletionContinuation receiver, CompletionContinuation completion) {
        try {
            Continuation<?> intercepted = IntrinsicsKt.intercepted(
                    IntrinsicsKt.createCoroutineUnintercepted(block, receiver, completion)
            );
            Result.Companion companion = Result.Companion;
            DispatchedResumer.resumeCancellable(Result.constructor_impl(Unit.INSTANCE), intercepted);
        } catch (Throwable th) {
            Result.Companion companion = Result.Companion;
            completion.resumeWith(Result.constructor_impl(ResultKt.createFailure(th)));
            throw th;
        }
    }

}
