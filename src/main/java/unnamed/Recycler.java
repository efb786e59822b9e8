/*
 * Recycles ReusableResource objects, sending nested or deferred requests to the main thread
 * instead of running them inline.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class Recycler {
    private boolean isRecycling;
    /**
     * The handler runs on the main looper, so every queued recycle ends up on the main thread
     * through RecycleMessageCallback.
     */
    private final Handler handler = new Handler(Looper.getMainLooper(), new RecycleMessageCallback());

    public final synchronized void recycle(ReusableResource reusableResource, boolean subsequently) {
        // Because the method is synchronized and reentrant, a recycle call made from inside
        // reusableResource.recycle() sees isRecycling set and is queued rather than nested.
        // Passing subsequently=true always queues.
        if (this.isRecycling || subsequently) {
            this.handler.obtainMessage(1, reusableResource).sendToTarget();
        } else {
            this.isRecycling = true;
            reusableResource.recycle();
            this.isRecycling = false;
        }
    }
}
