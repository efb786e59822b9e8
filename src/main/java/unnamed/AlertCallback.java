/*
 * Wraps a caller's ActionCallback so that each button first closes the MessageDialog and then
 * passes the choice on; with a null callback the buttons only close it.
 */
package unnamed;

import com.fenvador.ecapp.activity.BaseActivity;

/** Buttons of BaseActivity's alert: the dialog closes and the caller's callback gets the choice. */
public final class AlertCallback implements ActionCallback {
    final BaseActivity activity;
    final ActionCallback callback;
    final MessageDialog dialog;

    public AlertCallback(BaseActivity activity, ActionCallback callback, MessageDialog dialog) {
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
     * Forwards the dismissal without touching the dialog.
     */
    @Override
    public final void onDismiss() {
        if (callback != null) {
            callback.onDismiss();
        }
    }
}
