/*
 * Passes the captured signal updates to the item, which must be a BatchCallback.
 */
package unnamed

class SignalUpdatesLambda(private val signalUpdates: Array<SignalUpdate>) : Function1<Any, Unit> {
    override fun invoke(item: Any) {
        item as BatchCallback
        item.update(signalUpdates)
    }
}
