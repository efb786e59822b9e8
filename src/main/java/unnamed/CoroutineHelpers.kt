package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Runs [runBlock] in a new [ScopedCoroutine] bound to the caller's continuation,
 * returning the result directly or suspending until the block completes.
 */
suspend fun <R> runCoroutine(
  runBlock: suspend CoroutineScope.() -> R
) = suspendCoroutineUninterceptedOrReturn<R> { completion: Continuation<R> ->
  val newCoroutine = ScopedCoroutine<R>(completion, completion.context)
  // Starts the block in the caller's thread without dispatch; its result returns directly unless
  // it suspends.
  newCoroutine.startUndispatchedOrReturn(newCoroutine, runBlock)
}


/**
 * Creates a [CoroutineScopeImpl] for [context], adding a new [JobImpl]
 * when the context does not already contain a [Job].
 */
fun createScope(context: CoroutineContext): CoroutineScopeImpl {
  // The returned scope always has a Job; an existing one is kept as it is.
  val trackingContext = if (context[Job.Key] == null) context + JobImpl(parent = null) else context
  return CoroutineScopeImpl(coroutineContext = trackingContext)
}
