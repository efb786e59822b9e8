/*
 * Handles a MessageDialog's buttons: confirm and cancel first dismiss the dialog, then relay the
 * choice to the optional callback.
 */
package unnamed;

import com.fenvador.ecapp.activity.AddValueActivity;

/** Buttons of AddValueActivity's confirm dialog: the dialog closes and the caller's callback gets the choice. */
public final class DialogListener implements ActionCallback {
    final AddValueActivity activity;
    final ActionCallback callback;
    final MessageDialog dialog;

    /**
     * callback may be null; each method checks it, so a dialog with no follow-up still closes.
     */
    public DialogListener(AddValueActivity activity, ActionCallback callback, MessageDialog dialog) {
        this.activity = activity;
        this.callback = callback;
        this.dialog = dialog;
    }

    @Override
    public final void onConfirm() {
        dialog.dismiss();
        if (callback != null) {
            callback.onConfirm();
        }
    }

    @Override
    public final void onCancel() {
        dialog.dismiss();
        if (callback != null) {
            callback.onCancel();
        }
    }

    /**
     * onDismiss does not call dismiss again, since it reports a close that has already happened;
     * it only relays.
     */
    @Override
    public final void onDismiss() {
        if (callback != null) {
            callback.onDismiss();
        }
    }
}
