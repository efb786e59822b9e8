package unnamed;

/**
 * Work handed to RunnableDispatcher (kind 17), which runs it later on its thread.
 */
public interface DelayedTask {
    void execute();
}
