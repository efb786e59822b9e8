/*
 * Declares a controller that reports active, paused and running states and keeps BatchCallback
 * listeners.
 */
package unnamed;

public interface StateController {
    void addListener(BatchCallback batchCallback);

    boolean isActive();

    boolean isPaused();

    boolean isRunning();

    void removeListener(BatchCallback batchCallback);
}
