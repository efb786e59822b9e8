package unnamed;

/**
 * Listener of the Jo end dialog of JoActivity.
 */
public interface JoEndListener extends LeaveMessageCallback {
}
