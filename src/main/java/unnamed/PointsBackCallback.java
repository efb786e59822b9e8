package unnamed;

/**
 * Told by PointsBackView when the user presses its confirm button.
 */
public interface PointsBackCallback {
    void onConfirm();
}
