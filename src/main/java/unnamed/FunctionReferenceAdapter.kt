/*
 * A function reference that takes a throwable, which may be null, and passes it to the bound
 * receiver's handle method.
 */
package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl

class FunctionReferenceAdapter(
    arity: Int,
    receiver: Any?,
    owner: Class<*>?,
    name: String?,
    signature: String?,
    flags: Int
) : FunctionReferenceImpl(
    arity,
    receiver,
    owner,
    name,
    signature,
    flags
), Function1<Throwable?, Unit> {
    override fun invoke(throwable: Throwable?) {
        // If the receiver is not an ErrorHandler, every invoke fails at this cast.
        val handler = receiver as ErrorHandler
        handler.handle(throwable)
    }
}
