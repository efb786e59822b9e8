/*
 * When the reach-fans popup is confirmed, dismisses it and then starts ReachFansBonusActivity from
 * the JoActivity that owns the popup.
 */
package com.fenvador.ecapp.activity;

import unnamed.ActivityNavigator;
import unnamed.ReachFansCallback;

public final class JoReachFansListener implements ReachFansCallback {

    final JoActivity activity;

    public JoReachFansListener(JoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onConfirm() {
        activity.fansPopupController.dismiss();
        ActivityNavigator.start(activity, ReachFansBonusActivity.class);
    }
}
