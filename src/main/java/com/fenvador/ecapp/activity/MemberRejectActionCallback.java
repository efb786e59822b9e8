/*
 * Rejects a member's subscription after the user confirms a prompt. onConfirm builds a request
 * body from the member id, shows the host activity's loading indicator and posts the reject
 * request. The result goes to a WomenSubscribeCallback created with code 2. Cancel and dismiss do
 * nothing.
 */
package com.fenvador.ecapp.activity;

import com.fenvador.ecapp.api.ApiService;
import com.fenvador.ecapp.api.body.RejectSubscriptionMemberBody;
import com.fenvador.ecapp.api.result.WomenSubscriptionMemberListResult;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import unnamed.ActionCallback;
import unnamed.AppPreferences;

public final class MemberRejectActionCallback implements ActionCallback {
    public MemberRejectActionCallback(WomenSubscribeMemberListener listener, WomenSubscriptionMemberListResult.WomenSubscriptionMemberListInfo data) {
        this.listener = listener;
        this.data = data;
    }

    final WomenSubscribeMemberListener listener;

    final WomenSubscriptionMemberListResult.WomenSubscriptionMemberListInfo data;

    @Override
    public final void onCancel() {
    }

    @Override
    public final void onConfirm() {
        // The activity is reached through the listener's host, so the request and its disposable
        // belong to that WomenSubscribeActivity.
        WomenSubscribeActivity activity = listener.host;
        int memberId = data.getMember_id();

        RejectSubscriptionMemberBody body = new RejectSubscriptionMemberBody();
        body.setMember_id(memberId);
        // The loading indicator is turned on before the request starts. This method does not hide
        // it again.
        activity.setLoadingVisible(true);

        Disposable disposable = ApiService.getInstance().getApi().rejectSubscriptionMember(AppPreferences.getInstance(activity).getAuthorize(), AppPreferences.getInstance(activity).getMemberToken(), body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new WomenSubscribeCallback(activity, 2));

        // Registering the disposable lets the request end when the activity ends.
        activity.mDisposables.add(disposable);
    }

    @Override
    public final void onDismiss() {
    }
}
