/*
 * Answers the VIP dialog on SettingPrivacyUsersActivity. Cancel only dismisses vipJoController,
 * while confirm starts a plain Thread running PrivacyUsersAction with code 4 and dismisses without
 * waiting for it.
 */
package com.fenvador.ecapp.activity;

import unnamed.PrivacyUsersAction;
import unnamed.VipJoCallback;

public final class PrivacyUsersListener implements VipJoCallback {
   final SettingPrivacyUsersActivity owner;

   public PrivacyUsersListener(SettingPrivacyUsersActivity activity) {
       this.owner = activity;
   }

    @Override
    public void onCancel() {
        this.owner.vipJoController.dismiss();
    }

    @Override
    public void onConfirm() {
        SettingPrivacyUsersActivity activity = this.owner;
        int defaultTab = SettingPrivacyUsersActivity.DEFAULT_TAB;
        new Thread(new PrivacyUsersAction(this.owner, 4)).start();
        this.owner.vipJoController.dismiss();
    }

}
