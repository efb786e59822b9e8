package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * Continuation with added hooks for dispatching or handling a value with a callback, and for
 * reacting to completion and incoming values.
 */
public interface SuspendContinuation
extends Continuation {
    public SymbolTag dispatch(Object value, Function1 callback);

    public void handleResult(Object value, Function1 callback);

    public void onCompleted(DispatchContext context, Unit unit);

    public void onValue(Object token);
}
