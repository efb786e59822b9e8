/*
 * When the dialog's button is pressed, sets the activity's subscription switch to checked.
 */
package com.fenvador.ecapp.activity;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

public final class WomenSubscribeConfirmCallback implements MaterialDialog.SingleButtonCallback {

    final WomenSubscribeActivity activity;

    public WomenSubscribeConfirmCallback(WomenSubscribeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(MaterialDialog dialog, DialogAction which) {
        activity.switchSubscription.setChecked(true);
    }
}
