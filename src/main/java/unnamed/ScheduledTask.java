/*
 * Task wrapper that runs a Runnable and passes its submission time and mode source on to TaskBase.
 */
package unnamed;

import kotlin.jvm.JvmField;

public final class ScheduledTask extends TaskBase {
    @JvmField
    public final Runnable block;

    public ScheduledTask(Runnable runnable, long submissionTime, TaskModeSource taskModeSource) {
        super(submissionTime, taskModeSource);
        this.block = runnable;
    }

    public final void run() {
        try {
            this.block.run();
        } finally {
            this.taskContext.getClass();
        }
    }

    /**
     * Produces text such as Task[Foo@1a2b, 1000, ctx], built from the block's simple class name,
     * its hex address, the submission time and the task context.
     */
    public final String toString() {
        return "Task[" + this.block.getClass().getSimpleName() + "@" + Preconditions.hexAddress(this.block) + ", "
                + this.submissionTime + ", " + this.taskContext + "]";
    }
}
