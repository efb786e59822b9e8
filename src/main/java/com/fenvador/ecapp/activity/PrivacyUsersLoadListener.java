/*
 * On confirmation, starts another friend-list load in SettingPrivacyUsersActivity, but only while
 * isAPILoading is false. A confirm during a running load is dropped, not queued.
 */
package com.fenvador.ecapp.activity;

import unnamed.ChatEventCallback;

public final class PrivacyUsersLoadListener implements ChatEventCallback {
    final SettingPrivacyUsersActivity activity;

    public PrivacyUsersLoadListener(SettingPrivacyUsersActivity settingPrivacyUsersActivity) {
        this.activity = settingPrivacyUsersActivity;
    }

    @Override
    public final void onConfirm() {
        if (!this.activity.isAPILoading) {
            this.activity.loadFriendList();
        }
    }
}
