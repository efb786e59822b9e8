/*
 * Handles a dialog that deletes all friends. Confirming shows the loading indicator, sends
 * deleteAllFriends with the stored authorization and member token, passes the result to
 * AgreedCallConsumer with code 18, and closes the dialog. Cancelling only closes it.
 */
package com.fenvador.ecapp.activity;

import com.fenvador.ecapp.api.ApiService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import unnamed.ActionCallback;
import unnamed.AgreedCallConsumer;
import unnamed.AppPreferences;

public final class DeleteAllFriendsCallback implements ActionCallback {

    final SettingPrivacyUsersActivity activity;

    public DeleteAllFriendsCallback(final SettingPrivacyUsersActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onShow() {
    }

    @Override
    public void onConfirm() {
        activity.setLoadingVisible(true);

        final Disposable disposable = ApiService.getInstance().getApi().deleteAllFriends(AppPreferences.getInstance(activity).getAuthorize(),
                AppPreferences.getInstance(activity).getMemberToken()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new AgreedCallConsumer(activity, 18));

        activity.mDisposables.add(disposable);

        // The dialog closes as soon as the request is sent, without waiting for the result.
        activity.dialogController.dismiss();
    }

    @Override
    public void onCancel() {
        activity.dialogController.dismiss();
    }
}
