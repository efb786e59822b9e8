/*
 * Runs a task, then keeps taking tasks from the TaskDispatcher on the same thread. Any Throwable
 * is reported through ExceptionReporter, so a failing task does not stop the ones after it. The
 * loop ends when pollTask returns null; after 16 tasks it asks the dispatcher whether to dispatch
 * and, if so, re-dispatches itself with the next task already in currentTask.
 */
package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;

public final class QueueRunnable implements Runnable {
    private Runnable currentTask;
    final TaskDispatcher queue;

    public QueueRunnable(TaskDispatcher queue, Runnable runnable) {
        this.queue = queue;
        this.currentTask = runnable;
    }

    public final void run() {
        int i = 0;
        do {
            try {
                this.currentTask.run();
            } catch (Throwable th) {
                ExceptionReporter.report(EmptyCoroutineContext.INSTANCE, th);
            }
            Runnable runnable = this.queue.pollTask();
            if (runnable == null) {
                return;
            }
            this.currentTask = runnable;
        } while (++i < 16 || !TaskDispatcher.dispatcherOf(this.queue).isDispatchNeeded(this.queue));
        TaskDispatcher.dispatcherOf(this.queue).dispatch(this.queue, this);
    }
}
