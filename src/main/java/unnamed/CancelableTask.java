/*
 * Declares a task that can be cancelled and asked whether it has finished.
 */
package unnamed;

public interface CancelableTask {
    void cancel();

    boolean isFinished();
}
