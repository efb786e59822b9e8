/*
 * Empties and reloads whichever list SettingPrivacyUsersActivity is currently showing when a
 * refresh is requested.
 */
package com.fenvador.ecapp.activity;

import android.view.View;

import unnamed.RefreshCallback;

public final class PrivacyUsersRefreshCallback implements RefreshCallback {
    final SettingPrivacyUsersActivity activity;

    public PrivacyUsersRefreshCallback(SettingPrivacyUsersActivity settingPrivacyUsersActivity) {
        this.activity = settingPrivacyUsersActivity;
    }

    @Override
    public final void onRefresh() {
        // Only the list that matches showInvites is cleared and has its page reset. The other list
        // keeps its items and its page.
        if (this.activity.showInvites) {
            SettingPrivacyUsersActivity.getInvites(this.activity).clear();
            SettingPrivacyUsersActivity.resetInvitePage(this.activity);
        } else {
            SettingPrivacyUsersActivity.getFriends(this.activity).clear();
            SettingPrivacyUsersActivity.resetFriendPage(this.activity);
        }
        // The bottom-reached flag is cleared because the list has just been emptied. The tips text
        // is hidden before the new load starts.
        this.activity.scrollBottomUtil.setIsBeenBottom(false);
        this.activity.txtTips.setVisibility(View.GONE);
        this.activity.loadFriendList();
        this.activity.updateEmptyView();
    }
}
