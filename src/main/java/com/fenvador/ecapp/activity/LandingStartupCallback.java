/*
 * Drives the landing screen's startup requests. done() sends a version request for the Android
 * device, and accept() receives a DeviceRegisterResult, fires the daily sign-in log and my-info
 * requests, then stores the register data. Each request runs on the io scheduler and delivers its
 * result on the main thread to a LandingActivityCallback selected by its integer argument. Each
 * Disposable is kept in the activity's mDisposables alongside its other requests.
 */
package com.fenvador.ecapp.activity;

import com.fenvador.ecapp.api.ApiService;
import com.fenvador.ecapp.api.body.VersionBody;
import com.fenvador.ecapp.api.result.DeviceRegisterResult;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiConsumer;
import io.reactivex.schedulers.Schedulers;

import unnamed.AppPreferences;
import unnamed.CompletionCallback;
import unnamed.LandingActivityCallback;

public final class LandingStartupCallback implements CompletionCallback, BiConsumer {

    public final LandingActivity activity;

    public LandingStartupCallback(LandingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(final Object o, final Object t) {
        final DeviceRegisterResult result = DeviceRegisterResult.class.cast(o);
        final Throwable throwable = Throwable.class.cast(t);
        final LandingActivity thisObject = activity;
        // Both follow-up requests are sent before the register result is examined, so they go out
        // even when result is null.
        Disposable disposable = ApiService.getInstance().getApi()
                .getDailySignInLog(AppPreferences.getInstance(thisObject).getAuthorize(),
                        AppPreferences.getInstance(thisObject).getMemberToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LandingActivityCallback(thisObject, 2));
        thisObject.mDisposables.add(disposable);
        Disposable infoDisposable = ApiService.getInstance().getApi()
                .getMyInfo(AppPreferences.getInstance(thisObject).getAuthorize(),
                        AppPreferences.getInstance(thisObject).getMemberToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LandingActivityCallback(thisObject, 3));
        thisObject.mDisposables.add(infoDisposable);
        // Register data is saved only when both the result and its data are non-null. Otherwise
        // the stored value stays as it was.
        if (result != null && result.getData() != null) {
            AppPreferences.getInstance(thisObject).setDeviceRegisterResult(result.getData());
        }
    }

    @Override
    public final void done() {
        final LandingActivity thisObject = activity;
        VersionBody body = new VersionBody();
        body.setDevice("Android");
        Disposable disposable = ApiService.getInstance().getApi()
                .version(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LandingActivityCallback(thisObject, 0));
        thisObject.mDisposables.add(disposable);
    }
}
