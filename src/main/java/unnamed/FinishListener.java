package unnamed;

/**
 * Closes a screen once WomenSubscribeActivity's unsaved-changes check lets the user leave.
 */
public interface FinishListener extends ContinueCallback {
    void onFinish();

    @Override
    default void proceed() {
        onFinish();
    }
}
