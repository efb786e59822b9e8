/*
 * Answers or rejects the incoming call held in the activity's SocketCall. Answering builds a
 * Member2 from the caller's fields and requests audio permission with a MultiActionCallback
 * carrying it. Rejecting passes the call record id to rejectMeeting2.
 */
package com.fenvador.ecapp.activity;

import com.fenvador.ecapp.api.data.SocketCall;

import unnamed.CallEventListener;
import unnamed.Member2;

public final class RecommandCallEventCallback implements CallEventListener {

    final BaseActivity activity;

    public RecommandCallEventCallback(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAnswer() {
        SocketCall.Caller caller = BaseActivity.getSocketCall(activity).getCaller();
        Member2 newBean = new Member2(caller.getMember_name(),
                caller.getMember_id(),
                caller.getMember_avatar(),
                caller.getMember_type(),
                caller.getMember_male(),
                true
        );
        activity.requestAudioPermission(new MultiActionCallback(2, this, newBean));
    }

    @Override
    public final void onReject() {
        activity.rejectMeeting2(BaseActivity.getSocketCall(activity).getCall_record_id());
    }
}
