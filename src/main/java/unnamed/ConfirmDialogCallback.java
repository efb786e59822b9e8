package unnamed;

import com.fenvador.ecapp.activity.SubscriptionInfoActivity;

/**
 * Buttons of SubscriptionInfoActivity's dialogs. With a dialog and a callback it closes the
 * dialog and passes the choice on. Alone (the server's message instead of the info) confirming
 * leaves the screen, which has nothing to show.
 */
public final class ConfirmDialogCallback implements ActionCallback {
    final SubscriptionInfoActivity activity;
    final ActionCallback callback;
    final MessageDialog dialog;

    public ConfirmDialogCallback(SubscriptionInfoActivity activity, ActionCallback callback, MessageDialog dialog) {
        this.activity = activity;
        this.callback = callback;
        this.dialog = dialog;
    }

    public ConfirmDialogCallback(SubscriptionInfoActivity activity) {
        this(activity, null, null);
    }

    @Override
    public final void onConfirm() {
        if (dialog == null) {
            activity.finish();
            return;
        }
        dialog.dismiss();
        if (callback != null) {
            callback.onConfirm();
        }
    }

    @Override
    public final void onCancel() {
        if (dialog != null) {
            dialog.dismiss();
        }
        if (callback != null) {
            callback.onCancel();
        }
    }

    @Override
    public final void onDismiss() {
        if (callback != null) {
            callback.onDismiss();
        }
    }
}
