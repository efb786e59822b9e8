/*
 * Submits the appointment code typed into JoActivity's field for the activity's current join. The
 * request carries the stored authorization and member token, runs on the io scheduler, and
 * delivers its result on the main thread to a JoActivityResultHandler of mode 0.
 */
package com.fenvador.ecapp.activity;

import android.view.View;

import com.fenvador.ecapp.api.ApiService;
import com.fenvador.ecapp.api.body.ExchangeDateCodeBody;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import unnamed.AppPreferences;

public final class AppointmentCodeClickListener implements View.OnClickListener
{
    final JoActivity activity;

    public AppointmentCodeClickListener(final JoActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(final View v)
    {
        final String appointmentCode = activity.edtAppointmentCode.getText().toString();
        int joId;

        // An empty field does nothing at all: no request is made and no loading indicator is
        // shown.
        if(!appointmentCode.isEmpty())
        {
            // myJoin must already be set when the code is non-empty, because its id is read
            // without a check.
            joId = activity.myJoin.getJoin_id();

            // exchange date code

            final ExchangeDateCodeBody body = new ExchangeDateCodeBody();

            body.setDate_code(appointmentCode);

            // The loading indicator is turned on here, and this method never turns it off.
            activity.setLoadingVisible(true);

            final Disposable disposable = ApiService.getInstance().getApi().exchangeDateCode(
                    AppPreferences.getInstance(activity).getAuthorize(),
                    AppPreferences.getInstance(activity).getMemberToken(),
                    joId,
                    body)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new JoActivityResultHandler(activity, 0));

            activity.mDisposables.add(disposable);
        }
    }
}
