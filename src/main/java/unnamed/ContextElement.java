/*
 * Base coroutine context element that registers under the shared Key and makes subclasses supply a
 * trace name for a given context.
 */
package unnamed;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

public abstract class ContextElement extends AbstractCoroutineContextElement implements CoroutineContextElement {
    public static final CoroutineContextKey Key = new CoroutineContextKey();
    public abstract String getTraceName(CoroutineContext coroutineContext);

    protected ContextElement() {
        super(Key);
    }
}
