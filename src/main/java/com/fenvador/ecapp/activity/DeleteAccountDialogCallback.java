/*
 * Handles the delete-account confirmation dialog, where only confirming has an effect. Confirming
 * shows the loading indicator and sends the account deletion request with the stored authorization
 * and member token. The request runs on the io scheduler, and its result goes on the main thread
 * to an AgreedCallConsumer of mode 4; cancel and dismiss do nothing.
 */
package com.fenvador.ecapp.activity;

import com.fenvador.ecapp.api.ApiService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import unnamed.ActionCallback;
import unnamed.AgreedCallConsumer;
import unnamed.AppPreferences;

public final class DeleteAccountDialogCallback implements ActionCallback
{
    final DeleteAccountActivity activity;

    public DeleteAccountDialogCallback(final DeleteAccountActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onCancel()
    {

    }

    @Override
    public void onConfirm()
    {
        activity.setLoadingVisible(true);

        final Disposable disposable = ApiService.getInstance().getApi().deleteMyAccount(
                AppPreferences.getInstance(activity).getAuthorize(),
                AppPreferences.getInstance(activity).getMemberToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AgreedCallConsumer(activity, 4));

        // The subscription is added to the activity's mDisposables together with its other
        // requests.
        activity.mDisposables.add(disposable);
    }

    @Override
    public void onDismiss()
    {

    }
}
