/*
 * Marker key type for a coroutine context element; it holds no state.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class ScopeKey implements CoroutineContext.Key {
}
