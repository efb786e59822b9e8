/*
 * Opens FindDetailActivity for the friend whose Friend object is stored as the clicked view's tag,
 * and launches it from the adapter's owning SettingPrivacyUsersActivity.
 */
package com.fenvador.ecapp.activity;

import android.os.Bundle;
import android.view.View;

import com.fenvador.ecapp.api.data.Friend;

import unnamed.ActivityNavigator;

public final class FriendDetailClickListener implements View.OnClickListener {
    final SettingPrivacyUsersAdapter adapter;

    public FriendDetailClickListener(SettingPrivacyUsersAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View v) {
        Friend friend = Friend.class.cast(v.getTag());
        SettingPrivacyUsersActivity activity = adapter.owner;
        Bundle bundle = new Bundle();
        // The friend id travels under the key bundle_data, so the opened screen must read that
        // same key.
        bundle.putInt("bundle_data", friend.getFriend_id());
        ActivityNavigator.openActivity(activity, FindDetailActivity.class, bundle);
    }
}
