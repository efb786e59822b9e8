/*
 * Memberless CoroutineContext.Key; with the default equals, each instance matches only itself.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class CoroutineContextKey implements CoroutineContext.Key {
}
