/*
 * Relays each of the three dialog events unchanged to the wrapped callback; it adds no handling of
 * its own, and the activity is only held.
 */
package unnamed;

import com.fenvador.ecapp.activity.DeleteAccountActivity;

/** The delete-account dialog: the delete button passes on to the delete callback. */
public final class DeleteConfirmListener implements ActionCallback {
    final DeleteAccountActivity activity;
    final ActionCallback callback;

    /**
     * callback must not be null, because every method calls it without a null check.
     */
    public DeleteConfirmListener(DeleteAccountActivity activity, ActionCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public final void onConfirm() {
        callback.onConfirm();
    }

    @Override
    public final void onCancel() {
        callback.onCancel();
    }

    @Override
    public final void onDismiss() {
        callback.onDismiss();
    }
}
