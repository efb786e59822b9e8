/*
 * Creates, at object load, a dispatcher for the main looper, and offers a helper that builds a
 * Handler for any looper, asking for an async handler where it can.
 */
package unnamed

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

object AndroidDispatchers {
    @JvmField
    val Main: HandlerDispatcher? = runCatching {
        HandlerContext(
            createHandler(Looper.getMainLooper()), false
        )
    }.getOrNull()

    /**
     * On API 28 and up, calls the static createAsync method by reflection. Below that, it tries
     * the three-argument constructor with async set to true. Only a missing constructor falls back
     * to a plain Handler.
     */
    fun createHandler(looper: Looper): Handler = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        Handler::class.java.getDeclaredMethod(
            "createAsync", Looper::class.java
        ).invoke(null, looper) as Handler
    } else {
        try {
            Handler::class.java.getDeclaredConstructor(
                Looper::class.java, Handler.Callback::class.java, java.lang.Boolean.TYPE
            ).newInstance(looper, null, true)
        } catch (e: NoSuchMethodException) {
            Handler(looper)
        }
    }

    private const val MAX_DELAY = Long.MAX_VALUE / 2

    @Volatile
    private var choreographer: Choreographer? = null
}
