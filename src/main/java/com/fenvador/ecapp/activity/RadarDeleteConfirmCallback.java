/*
 * Runs when the user confirms deleting a custom radar entry. It shows the loading indicator and
 * sends a delete request for the entry's id with the stored authorization and member token. On the
 * main thread, the result goes to a ResultHandler with code 16, the host and the entry. The
 * subscription is kept in host.mDisposables so it can be disposed with the activity's other
 * requests.
 */
package com.fenvador.ecapp.activity;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.fenvador.ecapp.api.ApiService;
import com.fenvador.ecapp.api.data.Ratar;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import unnamed.AppPreferences;
import unnamed.ResultHandler;

public final class RadarDeleteConfirmCallback implements MaterialDialog.SingleButtonCallback {
    public RadarDeleteConfirmCallback(SettingRadarCustomActivity host, Ratar ratar) {
        this.host = host;
        this.ratar = ratar;
    }

    final SettingRadarCustomActivity host;
    final Ratar ratar;

    @Override
    public final void onClick(MaterialDialog dialog, DialogAction which) {

        SettingRadarCustomActivity host = this.host;
        Ratar ratar = this.ratar;

        // The indicator is switched on before the request; this class never switches it off.
        host.setLoadingVisible(true);
        Disposable disposable = ApiService.getInstance().getApi().deleteRatar(
                AppPreferences.getInstance(host).getAuthorize(),
                AppPreferences.getInstance(host).getMemberToken(),
                ratar.getRatar_id())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultHandler(16, host, ratar));
        host.mDisposables.add(disposable);
    }
}
