/*
 * Single shared key instance for finding an element in a CoroutineContext.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class ScopeKeyHolder implements CoroutineContext.Key {
    static final ScopeKeyHolder INSTANCE = new ScopeKeyHolder();
}
