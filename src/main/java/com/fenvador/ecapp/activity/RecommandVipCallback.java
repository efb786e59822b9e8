/*
 * Handles the two buttons of the VIP popup. Confirm opens AddValueActivity with SHOW_ACTION_TYPE
 * set to false and then dismisses the popup, while cancel only dismisses it.
 */
package com.fenvador.ecapp.activity;

import android.os.Bundle;

import com.fenvador.ecapp.Constant;

import unnamed.ActivityNavigator;
import unnamed.VipJoCallback;

public final class RecommandVipCallback implements VipJoCallback {

    final RecommandActivity activity;

    public RecommandVipCallback(RecommandActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onConfirm() {
        Bundle data = new Bundle();
        data.putBoolean(Constant.SHOW_ACTION_TYPE, false);
        ActivityNavigator.startActivity(activity, AddValueActivity.class, data);
        activity.vipJoController.dismiss();
    }

    @Override
    public final void onCancel() {
        activity.vipJoController.dismiss();
    }
}
