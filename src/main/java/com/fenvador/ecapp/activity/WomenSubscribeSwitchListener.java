/*
 * Reacts to the subscription switch in WomenSubscribeActivity by updating the subscription view
 * with the edited price. Turning the switch off first asks for a refund confirmation, unless
 * isInitSetEnableSubscription is set.
 */
package com.fenvador.ecapp.activity;

import android.widget.CompoundButton;

import com.afollestad.materialdialogs.MaterialDialog;
import com.fenvador.appv2.R;

import unnamed.WomenSubscribeRefundCallback;

public final class WomenSubscribeSwitchListener implements CompoundButton.OnCheckedChangeListener {
    final WomenSubscribeActivity activity;

    public WomenSubscribeSwitchListener(WomenSubscribeActivity womenSubscribeActivity) {
        this.activity = womenSubscribeActivity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        if (z) {
            this.activity.updateSubscriptionView(WomenSubscribeActivity.editDataOf(this.activity).getPrice(), true);
        } else if (this.activity.isInitSetEnableSubscription) {
            this.activity.updateSubscriptionView(WomenSubscribeActivity.editDataOf(this.activity).getPrice(), false);
        } else {
            // The dialog cannot be dismissed by back or an outside tap, so the user must choose.
            // The positive choice runs WomenSubscribeRefundCallback with a
            // WomenSubscribePriceCallback built from this listener, and the negative choice runs
            // WomenSubscribeConfirmCallback.
            new MaterialDialog.Builder(this.activity).title(R.string.want_close_subscription).content(R.string.if_close_subscription_will_back_money).positiveText(R.string.confirm_refund).onPositive(new WomenSubscribeRefundCallback(this.activity, new WomenSubscribePriceCallback(this))).negativeText(R.string.cancel_text).onNegative(new WomenSubscribeConfirmCallback(this.activity)).cancelable(false).show();
        }
    }
}
