/*
 * Casts the handle to ObserverCloseable and closes it. Any other handle type throws
 * ClassCastException.
 */
package unnamed

object ObserverCloseLambda : Function1<ObserverHandle, Unit> {
    override fun invoke(observer: ObserverHandle) {
        observer as ObserverCloseable
        observer.close()
    }
}
