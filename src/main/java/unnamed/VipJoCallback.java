package unnamed;

/**
 * Buttons of the "not enough Jo stars" pop-up (VipJoDialogView): the action button (top up) and
 * cancel. The action button confirms unless a screen gives it its own handling.
 */
public interface VipJoCallback {
    void onConfirm();

    void onCancel();

    default void onAction() {
        onConfirm();
    }
}
