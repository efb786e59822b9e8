/*
 * Merges one element into a coroutine context with plus, which replaces any element that has the
 * same key.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

object CoroutineContextPlusLambda : Function2<CoroutineContext, CoroutineContext.Element, CoroutineContext> {
    override fun invoke(context: CoroutineContext, element: CoroutineContext.Element) = context + element
}
