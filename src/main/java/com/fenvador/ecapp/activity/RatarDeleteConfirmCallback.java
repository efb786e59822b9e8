/*
 * Runs when deletion of a custom ratar is confirmed in a dialog. It looks up the ratar at the
 * long-pressed holder's position, shows loading and sends a deleteRatar request on the io
 * scheduler. The main-thread result goes to MultiActionCallback together with the adapter and the
 * ratar.
 */
package com.fenvador.ecapp.activity;

import androidx.recyclerview.widget.RecyclerView;
import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.fenvador.ecapp.api.ApiService;
import com.fenvador.ecapp.api.data.Ratar;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import unnamed.AppPreferences;

public final class RatarDeleteConfirmCallback implements MaterialDialog.SingleButtonCallback {

    final RatarLongClickListener handler;

    public RatarDeleteConfirmCallback(RatarLongClickListener handler) {
        this.handler = handler;
    }

    @Override
    public final void onClick(final MaterialDialog dialog, DialogAction which) {
        final RatarListAdapter listAdapter = this.handler.adapter;
        // A holder whose row was removed or not yet laid out reports NO_POSITION, which is -1.
        // Returning here keeps that value from being used as an index into customRatars.
        if (this.handler.holder.getAdapterPosition() == RecyclerView.NO_POSITION) return;
        final Ratar ratar = listAdapter.activity.customRatars.get(this.handler.holder.getAdapterPosition());
        listAdapter.activity.setLoadingVisible(true);
        Disposable disposable = ApiService.getInstance().getApi()
                .deleteRatar(AppPreferences.getInstance(listAdapter.activity).getAuthorize(),
                        AppPreferences.getInstance(listAdapter.activity).getMemberToken(),
                        ratar.getRatar_id()
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MultiActionCallback(8, listAdapter, ratar));
        // Keeps the request's Disposable in the activity's mDisposables together with its other
        // requests.
        listAdapter.activity.mDisposables.add(disposable);
    }
}
