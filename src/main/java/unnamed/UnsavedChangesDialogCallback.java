package unnamed;

import com.fenvador.ecapp.activity.WomenSubscribeActivity;

/**
 * The "unsaved changes" dialog of the subscription settings: "do not save" (left) closes it and
 * goes on leaving, "continue editing" (right) just closes it.
 */
public final class UnsavedChangesDialogCallback implements ActionCallback {
    final WomenSubscribeActivity activity;
    final ContinueCallback continueCallback;
    final MessageDialog dialog;

    public UnsavedChangesDialogCallback(WomenSubscribeActivity activity, ContinueCallback continueCallback,
                                        MessageDialog dialog) {
        this.activity = activity;
        this.continueCallback = continueCallback;
        this.dialog = dialog;
    }

    @Override
    public final void onCancel() {
        dialog.dismiss();
        continueCallback.proceed();
    }

    @Override
    public final void onConfirm() {
        dialog.dismiss();
    }
}
