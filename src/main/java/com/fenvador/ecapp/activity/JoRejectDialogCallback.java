/*
 * Button handler for the confirmation dialog shown before a sign-up user is rejected. Cancel only
 * dismisses the dialog, and close does nothing. Confirm shows loading and sends the reject request
 * with the stored credentials and the user's id. It then hands the result to a JoCallback in mode
 * 8 on the main thread.
 */
package com.fenvador.ecapp.activity;

import com.fenvador.ecapp.api.ApiService;
import com.fenvador.ecapp.api.data.GuaranteedSignUser;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import unnamed.ActionCallback;
import unnamed.AppPreferences;
import unnamed.JoCallback;
import unnamed.MessageDialog;

public final class JoRejectDialogCallback implements ActionCallback {
    final JoSignUpListener listener;
    final MessageDialog messageDialog;
    final int position;
    final GuaranteedSignUser guaranteedSignUser;

    public JoRejectDialogCallback(JoSignUpListener listener, MessageDialog messageDialog, int position, GuaranteedSignUser guaranteedSignUser) {
        this.listener = listener;
        this.messageDialog = messageDialog;
        this.position = position;
        this.guaranteedSignUser = guaranteedSignUser;
    }
    @Override
    public final void onCancel() {
        messageDialog.dismiss();
    }
    @Override
    public final void onClose() {}
    @Override
    public final void onConfirm() {
        JoActivity activity = listener.activity;
        GuaranteedSignUser user = guaranteedSignUser;
        activity.setLoadingVisible(true);
        // The request uses the authorization and member token read from AppPreferences, and it
        // runs on the io scheduler while the result is delivered on the main thread.
        Disposable disposable = ApiService.getInstance().getApi().rejectJoinSignUp(AppPreferences.getInstance(activity).getAuthorize(), AppPreferences.getInstance(activity).getMemberToken(),user.getId()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new JoCallback(activity,8));
        // The subscription is added to the activity's mDisposables before the dialog is dismissed,
        // so the dialog closes at once while the request is still running.
        activity.mDisposables.add(disposable);
        messageDialog.dismiss();
    }
}
