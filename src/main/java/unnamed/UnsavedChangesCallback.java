package unnamed;

/**
 * Confirm button of an unsaved-changes dialog.
 */
public interface UnsavedChangesCallback {
    void onConfirm();
}
