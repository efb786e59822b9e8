/*
 * Handles the choice made in the member detail menu. Index 0 opens a second list dialog of report
 * reasons, and that choice goes to FindDetailSelectionListener. Index 1 posts a block request for
 * the shown member, and any other index does nothing. The block request runs on the io scheduler
 * and delivers its result on the main thread to a MultiActionCallback. Its subscription is kept in
 * host.mDisposables.
 */
package com.fenvador.ecapp.activity;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.fenvador.appv2.R;
import com.fenvador.ecapp.api.ApiService;
import com.fenvador.ecapp.api.body.FriendIdBody;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import unnamed.AppPreferences;

public final class FindDetailMoreMenuListener implements MaterialDialog.ListCallback {
    public FindDetailMoreMenuListener(FindDetailActivity activity) {
        host = activity;
    }

    final FindDetailActivity host;

    @Override
    public final void onSelection(MaterialDialog dialog, View view, int which, CharSequence charSequence) {

        Disposable disposable;

        // 0: report
        if (which == 0) {
            // The dialog parameter is reassigned here, so the menu dialog is no longer referenced
            // by this method afterwards.
            MaterialDialog.Builder builder = new MaterialDialog.Builder(host).items(R.array.find_report_detail).itemsCallback(new FindDetailSelectionListener(host));
            dialog = builder.build();
            dialog.show();

        }

        // 1: block
        if (which == 1) {

            // post block member to data server
            FindDetailActivity host = this.host;
            FriendIdBody body = new FriendIdBody();
            body.setFriend_id(host.member.getMember_id());

            // The loading indicator is switched on before the request is sent; this listener never
            // switches it off.
            host.setLoadingVisible(true);
            // MultiActionCallback receives code 4, the host and the same body that was sent.
            disposable = ApiService.getInstance().getApi().blockMember(AppPreferences.getInstance(host).getAuthorize(), AppPreferences.getInstance(host).getMemberToken(), body).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new MultiActionCallback(4, host, body));
            host.mDisposables.add(disposable);
        }
    }
}
