package unnamed

/**
 * The tile is fixed at construction; invoke does not receive it.
 */
class TileObserverLambda(val tile: TileImpl) : Function1<Any, Any> {
    // No argument is ever of the expected type, so every call fails.
    override fun invoke(observer: Any) = throw ClassCastException()
}
