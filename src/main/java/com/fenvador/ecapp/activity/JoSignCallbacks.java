/*
 * Handles actions from JoActivity's sign-up list. likeJoSign shows the loading indicator and sends
 * likeJoinSignUp for the sign's id. MultiActionCallback type 5 then hides loading and, on success,
 * flips the sign's like flag and redraws its row. showMember passes the member straight to
 * startConversationWithMember.
 */
package com.fenvador.ecapp.activity;

import com.fenvador.ecapp.api.ApiService;
import com.fenvador.ecapp.api.data.JoSign;
import com.fenvador.ecapp.api.data.Member;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import unnamed.AppPreferences;
import unnamed.JoSignCallback;

public final class JoSignCallbacks implements JoSignCallback {

    final JoActivity activity;

    public JoSignCallbacks(final JoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void likeJoSign(JoSign sign) {
        activity.setLoadingVisible(true);

        final Disposable disposable = ApiService.getInstance().getApi().likeJoinSignUp(AppPreferences.getInstance(activity).getAuthorize(),
                AppPreferences.getInstance(activity).getMemberToken(), sign.getId()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new MultiActionCallback(5, activity, sign));

        // Tracked in the activity's disposables together with its other requests.
        activity.mDisposables.add(disposable);
    }

    @Override
    public void showMember(Member member) {
        activity.startConversationWithMember(member);
    }
}
