package com.fenvador.ecapp.activity;

import unnamed.ActionCallback;

public final class WomenSubscribeDialogCallback implements ActionCallback {

    final WomenSubscribeActivity activity;
    final ActionCallback callback;

    public WomenSubscribeDialogCallback(WomenSubscribeActivity activity, ActionCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public final void onShow() {
    }

    @Override
    public final void onConfirm() {
        // The wrapped callback runs before the dialog is dismissed. Cancel only dismisses, and
        // onShow does nothing.
        callback.onConfirm();
        activity.dialogController.dismiss();
    }

    @Override
    public final void onCancel() {
        activity.dialogController.dismiss();
    }
}
