package unnamed

/**
 * Single shared instance with no state, so one object serves every caller.
 */
object NullItemLambda : Function1<Any, Any> {
    // No argument is ever of the expected type, so every call fails.
    override fun invoke(item: Any) = throw ClassCastException()
}
