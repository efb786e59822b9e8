/*
 * When the selected index changes in JoActivity, requests the fans reward, but only when the local
 * member's member_male is 1; for others nothing happens. The response reaches RewardResultConsumer
 * on the main thread with the new index and code 0, and the request is held in mDisposables.
 */
package com.fenvador.ecapp.activity;

import com.fenvador.ecapp.api.ApiService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import unnamed.AppPreferences;
import unnamed.IndexCallback;

public final class FansRewardListener implements IndexCallback {
   final JoActivity owner;

   public FansRewardListener(JoActivity activity) {
       this.owner = activity;
   }

    @Override
    public void onIndexChanged(int index) {
        if (this.owner.localMember.getMember_male() == 1) {
            BaseActivity activity = this.owner;
            activity.setLoadingVisible(true);
            Disposable disposable = ApiService.getInstance().getApi()
                    .getFansReward(AppPreferences.getInstance(activity).getAuthorize(), AppPreferences.getInstance(activity).getMemberToken())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new RewardResultConsumer(this.owner, index, 0));
            activity.mDisposables.add(disposable);
        }

    }

}
