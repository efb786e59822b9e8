/*
 * Sends a strike-up request that carries the chosen age. It reaches the activity through
 * holder.listener.host and posts the body with the stored authorization and member token on the io
 * scheduler. The main-thread result goes to an ActivityCallback with code 10, and the subscription
 * is added to the activity's mDisposables. No loading indicator is shown here.
 */
package com.fenvador.ecapp.activity;

import com.fenvador.ecapp.api.ApiService;
import com.fenvador.ecapp.api.body.SendStrikeUpBody;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import unnamed.ActivityCallback;
import unnamed.AgeCallback;
import unnamed.AppPreferences;

public final class StrikeUpAgeListener implements AgeCallback {
    public StrikeUpAgeListener(StrikeUpRemainHolder listener) {
        holder = listener;
    }

    final StrikeUpRemainHolder holder;

    public final void sendStrikeUp(int age) {

        SettingMenuSelectionListener listener = holder.listener;
        BaseActivity activity = listener.host;

        SendStrikeUpBody body = new SendStrikeUpBody();
        body.setChoose_age(age);
        Disposable disposable = ApiService.getInstance().getApi().postSendStrikeUp(AppPreferences.getInstance(activity).getAuthorize(), AppPreferences.getInstance(activity).getMemberToken(), body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ActivityCallback(activity, 10));
        activity.mDisposables.add(disposable);
    }
}
