/*
 * Completes registration step 4 from two chained request results, chosen by type. Type 0 takes the
 * member result and stores the member. If no push token is saved, it opens OperatorActivity at
 * once. If a token exists, it first refreshes the device with that token and passes the reply to a
 * new instance of this class with type 1. Any other type stores the device registration data if
 * present and then opens OperatorActivity, so both paths end on the same screen with the same
 * extra.
 */
package com.fenvador.ecapp.activity;

import android.os.Bundle;
import android.text.TextUtils;

import com.fenvador.ecapp.api.ApiService;
import com.fenvador.ecapp.api.body.DeviceRefreshBody;
import com.fenvador.ecapp.api.result.DeviceRegisterResult;
import com.fenvador.ecapp.api.result.MemberResult;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiConsumer;
import io.reactivex.schedulers.Schedulers;

import unnamed.ActivityNavigator;
import unnamed.AppPreferences;

public final class RegisterStep4ResultCallback implements BiConsumer
{
    final public int type;
    final public RegisterStep4Activity activity;

    public RegisterStep4ResultCallback(final RegisterStep4Activity activity, final int type)
    {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public void accept(final Object t1, final Object t2)
    {
        Bundle extras;

        switch(type)
        {
            case 0:
                final MemberResult result = (MemberResult)t1;
                final Throwable throwable = (Throwable)t2;

                activity.setLoadingVisible(false);

                if(activity.handleRequestError(throwable, result))
                {
                    // getData() is read without a null check, so a result that passes the error
                    // check is expected to carry member data.
                    AppPreferences.getInstance(activity).setMemberInfo(result.getData().getMember());

                    if(TextUtils.isEmpty(AppPreferences.getInstance(activity).getPushToken()))
                    {
                        extras = new Bundle();

                        // The alert flag is true only when the registration type is 0.
                        extras.putBoolean("show_registar_alert", activity.registerBean.getRegisterType() == 0);

                        ActivityNavigator.startActivity(activity, OperatorActivity.class, extras);
                    }
                    else
                    {
                        final DeviceRefreshBody body = new DeviceRefreshBody();

                        body.setPush_token(AppPreferences.getInstance(activity).getPushToken());

                        // This request sends the authorization and the push token, but no member
                        // token. The loading indicator, already hidden above, is not shown again
                        // while it runs.
                        final Disposable disposable = ApiService.getInstance().getApi().deviceRefresh(
                                AppPreferences.getInstance(activity).getAuthorize(),
                                body)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new RegisterStep4ResultCallback(activity, 1));

                        activity.mDisposables.add(disposable);
                    }
                }

                break;
            default:

                final DeviceRegisterResult deviceRegisterResult = (DeviceRegisterResult)t1;
                final Throwable error = (Throwable)t2;

                // The device reply is never passed to handleRequestError. A failure or an empty
                // reply only skips the save, and the app still navigates to OperatorActivity.
                if(deviceRegisterResult != null && deviceRegisterResult.getData() != null)
                {
                    AppPreferences.getInstance(activity).setDeviceRegisterResult(deviceRegisterResult.getData());
                }

                extras = new Bundle();

                extras.putBoolean("show_registar_alert", activity.registerBean.getRegisterType() == 0);

                ActivityNavigator.startActivity(activity, OperatorActivity.class, extras);

                break;
        }
    }
}
