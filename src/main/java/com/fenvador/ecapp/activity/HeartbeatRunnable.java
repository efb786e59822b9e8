/*
 * Sends a periodic heartbeat for the current meeting while the call screen lives. Each run posts
 * one heartbeat request if a member and a meeting id are both available. It then reschedules
 * itself on the activity's heartbeat handler 19000 ms later, about three runs a minute. The loop
 * continues as long as that handler is non-null.
 */
package com.fenvador.ecapp.activity;

import android.text.TextUtils;

import com.fenvador.ecapp.WejoApplication;
import com.fenvador.ecapp.api.ApiService;
import com.fenvador.ecapp.api.body.SendHeartBeatBody;
import com.fenvador.ecapp.api.data.Member;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import unnamed.ApiResultConsumer;
import unnamed.AppPreferences;

public final class HeartbeatRunnable implements Runnable {
    public HeartbeatRunnable(CallActivity activity) {
        this.activity = activity;
    }
 
    final BaseActivity activity;

    @Override
    public final void run() {
        String meetingId = BaseActivity.getCurrentMeetingId(activity);

        Member memberInfo = AppPreferences.getInstance(WejoApplication.context).getMemberInfo();

        // A missing member or an empty meeting id skips only the request. The rescheduling below
        // still runs, so the loop keeps checking on later runs.
        if (memberInfo != null && !TextUtils.isEmpty(meetingId)) {
            int memberId = memberInfo.getMember_id();
            // The timestamp is taken in epoch milliseconds, once per heartbeat, when the body is
            // built.
            long timestamp = System.currentTimeMillis();

            SendHeartBeatBody body = new SendHeartBeatBody();
            body.setMember_id(memberId);
            body.setMeeting_id(meetingId);
            body.setTimestamp(timestamp);

            Disposable disposable = ApiService.getInstance().getApi().sendHeartbeat(AppPreferences.getInstance(activity).getAuthorize(), AppPreferences.getInstance(activity).getMemberToken(), body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiResultConsumer(15));

            activity.mDisposables.add(disposable);
        }

        // The handler is checked again on every run. Once getHeartbeatHandler returns null, no
        // further run is posted and the loop stops.
        if (BaseActivity.getHeartbeatHandler(activity) != null) {
            BaseActivity.getHeartbeatHandler(activity).postDelayed(this, 19000L);
        }
    }
}
