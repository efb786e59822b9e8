/*
 * Runnable that calls BackgroundWorker.runTask on its target when kind is 0, and
 * BackgroundWorker.runAlternateTask for every other kind.
 */
package unnamed;

public final class BackgroundTask implements Runnable {
    public final int kind;
    public final BackgroundWorker target;

    public BackgroundTask(BackgroundWorker backgroundWorker, int kind) {
       this.kind = kind;
       target = backgroundWorker;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                BackgroundWorker.runTask(target);
                break;
            default:
                BackgroundWorker.runAlternateTask(target);
        }
    }
}
