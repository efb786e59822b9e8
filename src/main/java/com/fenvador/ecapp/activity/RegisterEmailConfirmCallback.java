/*
 * After the user confirms the email, posts it to the checkEmail endpoint with the stored
 * authorization and member token. The loading indicator is shown first, and the request runs on
 * the io scheduler. Its result reaches an ApiResultHandler with code 7 on the main thread, and the
 * subscription goes into host.mDisposables.
 */
package com.fenvador.ecapp.activity;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.fenvador.ecapp.api.ApiService;
import com.fenvador.ecapp.api.body.CheckEmailBody;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import unnamed.AppPreferences;

public final class RegisterEmailConfirmCallback implements MaterialDialog.SingleButtonCallback {
    public RegisterEmailConfirmCallback(RegisterStep1Activity activity) {
        host = activity;
    }

    final RegisterStep1Activity host;

    @Override
    public final void onClick(MaterialDialog dialog, DialogAction which) {

        host.setLoadingVisible(true);
        // The email is read from the field again at click time, not taken from the confirmation
        // text.
        CheckEmailBody body = new CheckEmailBody(host.editEmail.getText().toString());
        Disposable disposable = ApiService.getInstance().getApi().checkEmail(AppPreferences.getInstance(host).getAuthorize(), AppPreferences.getInstance(host).getMemberToken(), body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiResultHandler(host, 7));
        host.mDisposables.add(disposable);
    }
}
