package unnamed

/**
 * Shared stateless instance, reused by every caller.
 */
object VideoFailedLambda : (Any) -> Any {
    // No argument is ever of the expected type, so every call fails.
    override fun invoke(item: Any): Any = throw ClassCastException()
}
