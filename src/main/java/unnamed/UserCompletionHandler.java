/*
 * Wraps a Kotlin function as an ErrorHandler. invoke passes the Throwable straight to it. toString
 * shows the function's class and this wrapper's hex address for debugging.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class UserCompletionHandler implements ErrorHandler {

    private final Function1<Throwable, Unit> handler;

    public UserCompletionHandler(Function1 function1) {
        this.handler = function1;
    }

    @Override
    public void invoke(Throwable th) {
        this.handler.invoke(th);
    }

    public String toString() {
        return "InternalCompletionHandler.UserSupplied[" + this.handler.getClass().getSimpleName() + '@' + Preconditions.hexAddress(this) + ']';
    }
}
