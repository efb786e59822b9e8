/*
 * Runnable that runs the target's primary task for kind 0 and its secondary task for any other
 * kind.
 */
package unnamed;

public final class ServiceTaskRunnable implements Runnable {

    public final int kind;

    public final ServiceTask target;

    /**
     * Any kind other than 0, negative values included, selects the secondary task.
     */
    public ServiceTaskRunnable(final ServiceTask target, final int kind) { this.kind = kind; this.target = target; }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ServiceTask.runPrimaryTask(this.target);
                return;
            default:
                ServiceTask.runSecondaryTask(this.target);
                return;
        }
    }
}
