package com.fenvador.ecapp.activity;

import com.fenvador.ecapp.api.ApiService;
import com.fenvador.ecapp.api.body.JoMessageBody;
import com.fenvador.ecapp.api.data.Member;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import unnamed.AppPreferences;
import unnamed.StringListener;

/**
 * Receives the text the user entered and sends it as a self-introduction to the given member, for
 * the join of that member that he signed up for.
 */
public final class JoSuccessCallback implements StringListener {
    public JoSuccessCallback(RecommandActivity activity, Member member) {
        this.activity = activity;
        this.member = member;
    }

    final RecommandActivity activity;

    final Member member;

    @Override
    public final void onText(String content) {
        JoMessageBody body = new JoMessageBody();
        body.setMessage(content);
        body.setJoin_id(member.getMember_joins().getJoin_id());
        body.setSend_member_id(member.getMember_id());
        // The loading indicator is shown before the request starts.
        activity.setLoadingVisible(true);

        Disposable disposable = ApiService.getInstance().getApi().selfIntroduction(AppPreferences.getInstance(activity).getAuthorize(), AppPreferences.getInstance(activity).getMemberToken(), body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new RecommandResultConsumer(activity, 2));

        // The request is tracked in the activity's disposables so it is disposed along with the
        // activity.
        activity.mDisposables.add(disposable);
    }
}
