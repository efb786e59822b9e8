/*
 * Handles a click on a privacy-user row by reading the Friend stored as the view's tag and passing
 * it, with true, to SettingPrivacyUsersActivity.replyToFriend for the adapter's owning activity.
 */
package com.fenvador.ecapp.activity;

import android.view.View;

import com.fenvador.ecapp.api.data.Friend;

public final class FriendTagClickListener implements android.view.View.OnClickListener {
    final SettingPrivacyUsersAdapter adapter;

    public FriendTagClickListener(SettingPrivacyUsersAdapter settingPrivacyUsersAdapter) {
		this.adapter = settingPrivacyUsersAdapter;
		
	}

	@Override
    public final void onClick(View view) {
        // Class.cast throws ClassCastException when the tag is not a Friend, and returns null for
        // a null tag.
        Friend friend = Friend.class.cast(view.getTag());
        SettingPrivacyUsersActivity.replyToFriend(this.adapter.owner, friend, true);
    }
}
