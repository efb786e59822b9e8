/*
 * When onConfirm is called, redraws the subscription view from the price in the activity's edit
 * data, reaching the activity through the listener and passing false as the second argument.
 */
package com.fenvador.ecapp.activity;

import unnamed.UnsavedChangesCallback;

public final class WomenSubscribePriceCallback implements UnsavedChangesCallback {
    final WomenSubscribeSwitchListener listener;

    public WomenSubscribePriceCallback(WomenSubscribeSwitchListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onConfirm() {
        WomenSubscribeActivity womenSubscribeActivity = listener.activity;
        womenSubscribeActivity.updateSubscriptionView(WomenSubscribeActivity.editDataOf(womenSubscribeActivity).getPrice(), false);
    }
}
