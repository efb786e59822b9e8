/*
 * Claims a fan-count reward for ReachFansBonusActivity. The chosen reward's fan threshold is
 * copied into the request body and sent with the stored authorization and member token on the io
 * scheduler. The result reaches a ResultHandler of mode 11 on the main thread, together with the
 * same FansReward, so the handler knows which reward the reply belongs to.
 */
package com.fenvador.ecapp.activity;

import com.fenvador.ecapp.api.ApiService;
import com.fenvador.ecapp.api.body.ApplyFansRewardBody;
import com.fenvador.ecapp.api.data.FansReward;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import unnamed.AppPreferences;
import unnamed.OnFansRewardApplyListener;
import unnamed.ResultHandler;

public final class FansRewardApplyCallback implements OnFansRewardApplyListener
{
    final ReachFansBonusActivity activity;

    public FansRewardApplyCallback(final ReachFansBonusActivity activity)
    {
        this.activity = activity;
    }

    public void applyReward(final FansReward reward)
    {
        final ApplyFansRewardBody body = new ApplyFansRewardBody();

        // Only the fan count goes into the body; the rest of the reward object travels to the
        // handler instead.
        body.setReward_fans_count(reward.getReward_fans_count());

        activity.setLoadingVisible(true);

        final Disposable disposable = ApiService.getInstance().getApi().applyFansReward(
                AppPreferences.getInstance(activity).getAuthorize(),
                AppPreferences.getInstance(activity).getMemberToken(),
                body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultHandler(11, activity, reward));

        activity.mDisposables.add(disposable);
    }
}
