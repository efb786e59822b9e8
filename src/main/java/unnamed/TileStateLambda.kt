package unnamed

/**
 * The tile is fixed at construction; invoke does not receive it.
 */
class TileStateLambda(val tile: Tile) : Function1<Any, Any> {
    // No argument is ever of the expected type, so every call fails.
    override fun invoke(observer: Any) = throw ClassCastException()
}
