/*
 * An Identifiable that builds another Identifiable from a coroutine context, an int and an
 * overflow mode.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface ContextAwareFactory extends Identifiable {
    Identifiable create(CoroutineContext coroutineContext, int i, OverflowMode overflowMode);
}
