/*
 * Reacts to a click on a friend row in the privacy user list by passing the tagged Friend, with
 * the flag false, to SettingPrivacyUsersActivity.replyToFriend on the adapter's owner.
 */
package com.fenvador.ecapp.activity;

import android.view.View;

import com.fenvador.ecapp.api.data.Friend;

public final class PrivacyFriendClickListener implements View.OnClickListener {
    final SettingPrivacyUsersAdapter adapter;

    public PrivacyFriendClickListener(SettingPrivacyUsersAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View v) {
        // The view tag must hold a Friend; any other object makes the cast throw.
        Friend friend = Friend.class.cast(v.getTag());
        SettingPrivacyUsersActivity.replyToFriend(adapter.owner, friend,
                false);
    }
}
