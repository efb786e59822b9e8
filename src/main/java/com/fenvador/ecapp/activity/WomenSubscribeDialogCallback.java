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

    /**
     * The right button is "cancel": it only dismisses.
     */
    @Override
    public final void onConfirm() {
        activity.dialogController.dismiss();
    }

    /**
     * The left button is "confirm reject" (WomenSubscribeMemberListener.showRejectDialog): the
     * wrapped callback runs before the dialog is dismissed. onShow does nothing.
     */
    @Override
    public final void onCancel() {
        callback.onConfirm();
        activity.dialogController.dismiss();
    }
}
