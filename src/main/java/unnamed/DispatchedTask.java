/*
 * Base class for runnables that carry a submission time and a TaskModeSource context, both public
 * and mutable.
 */
package unnamed;

import kotlin.jvm.JvmField;

public abstract class DispatchedTask implements Runnable {

    @JvmField
    public long submissionTime;
    @JvmField
    public TaskModeSource taskContext;

    public DispatchedTask(long submissionTime, TaskModeSource taskContext) {
        this.submissionTime = submissionTime;
        this.taskContext = taskContext;
    }

    /**
     * Defaults to a submission time of 0 and TaskContexts.NonBlockingContext.
     */
    public DispatchedTask() {
        this(0L, TaskContexts.NonBlockingContext);
    }
}
