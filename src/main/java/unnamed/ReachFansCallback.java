package unnamed;

/**
 * Confirm button of the reach-fans dialog.
 */
public interface ReachFansCallback {
    void onConfirm();
}
