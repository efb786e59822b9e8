/*
 * Runs when the user confirms revoking a member's private permission. It shows loading and sends a
 * deleteFriend request for the chosen friend's id. ResultHandler handles the reply on the main
 * thread and is given the activity and the same Friend. The subscription joins the activity's
 * mDisposables.
 */
package com.fenvador.ecapp.activity;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.fenvador.ecapp.api.ApiService;
import com.fenvador.ecapp.api.data.Friend;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import unnamed.AppPreferences;
import unnamed.ResultHandler;

public final class RevokePrivacyDialogCallback implements MaterialDialog.SingleButtonCallback {
  final Friend friend;
  
  final SettingPrivacyUsersActivity activity;
  
  public RevokePrivacyDialogCallback(SettingPrivacyUsersActivity paramSettingPrivacyUsersActivity, Friend paramFriend) {
    this.activity = paramSettingPrivacyUsersActivity;
    this.friend = paramFriend;
  }
  
  @Override
  public final void onClick(MaterialDialog paramMaterialDialog, DialogAction paramDialogAction) {
    // The dialog and button arguments are ignored; only the friend captured at construction is
    // used.
    BaseActivity baseActivity = this.activity;
    Friend selectedFriend = this.friend;
    baseActivity.setLoadingVisible(true);
    Disposable disposable = ApiService.getInstance().getApi().deleteFriend(AppPreferences.getInstance(baseActivity).getAuthorize(), AppPreferences.getInstance(baseActivity).getMemberToken(), selectedFriend.getFriend_id()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResultHandler(14, this.activity, this.friend));
    baseActivity.mDisposables.add(disposable);
  }
}
