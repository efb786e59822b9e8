package com.fenvador.ecapp.activity;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.fenvador.appv2.R;
import com.fenvador.ecapp.api.data.Friend;

public final class PrivacyUserLongClickListener implements android.view.View.OnLongClickListener {
  final SettingPrivacyUsersAdapter adapter;
  
  public PrivacyUserLongClickListener(SettingPrivacyUsersAdapter paramSettingPrivacyUsersAdapter) {
    this.adapter = paramSettingPrivacyUsersAdapter;
  }
  
  @Override
  public final boolean onLongClick(View paramView) {
    // The row's tag must hold a Friend; Class.cast throws ClassCastException for any other type.
    Friend friend = Friend.class.cast(paramView.getTag());
    SettingPrivacyUsersActivity settingPrivacyUsersActivity = this.adapter.owner;
    // Revoking is offered only when invites are not shown. Then the long click is consumed, so the
    // row's click does not also open the member.
    if (!settingPrivacyUsersActivity.showInvites) {
      (new MaterialDialog.Builder(settingPrivacyUsersActivity)).content(R.string.confirm_revoke_private_permission).positiveText(R.string.confirm_text).onPositive(new RevokePrivacyDialogCallback(settingPrivacyUsersActivity, friend)).negativeText(R.string.cancel_text).build().show();
      return true;
    } 
    return false;
  }
}
