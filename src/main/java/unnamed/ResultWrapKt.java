/*
 * Turns a HandledCause into a failed Kotlin Result carrying its cause and wraps any other value,
 * null included, as a success.
 */
package unnamed;

import kotlin.Result;
import kotlin.ResultKt;

public abstract class ResultWrapKt {
    public static final Object toResult(Object obj) {
        if (obj instanceof HandledCause) {
            Result.Companion companion = Result.Companion;
            return Result.constructor_impl(ResultKt.createFailure(((HandledCause) obj).cause));
        }
        return Result.constructor_impl(obj);
    }
}
