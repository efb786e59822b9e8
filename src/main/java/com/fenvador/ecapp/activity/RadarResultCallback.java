/*
 * Receives the results of the radar settings screen's requests as RxJava value-and-error pairs,
 * handled according to the type fixed at construction. Type 0 handles the list of system radar
 * entries, type 1 the count of sends already used, and any other type the daily sign-in status.
 * Each branch first hides the loading indicator and lets handleRequestError decide whether the
 * value can be used. The list branch then starts a follow-up request whose result goes to an
 * AgreedCallConsumer of mode 20.
 */
package com.fenvador.ecapp.activity;

import android.view.View;

import com.fenvador.appv2.R;
import com.fenvador.ecapp.api.ApiService;
import com.fenvador.ecapp.api.data.Ratar;
import com.fenvador.ecapp.api.result.DailySignInResult;
import com.fenvador.ecapp.api.result.RatarListResult;
import com.fenvador.ecapp.api.result.SendRatarTimesResult;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiConsumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;

import unnamed.AgreedCallConsumer;
import unnamed.AppPreferences;

public final class RadarResultCallback implements BiConsumer
{
    final public int type;
    final public SettingRadarActivity activity;

    public RadarResultCallback(final SettingRadarActivity activity, final int type)
    {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public void accept(final Object t1, final Object t2)
    {
        switch(type)
        {
            case 0:
                // With this subscribe form, either the result or the error is null, which is why
                // handleRequestError is consulted before the result is read.
                final RatarListResult result = (RatarListResult)t1;
                final Throwable throwable = (Throwable)t2;

                activity.setLoadingVisible(false);

                if(activity.handleRequestError(throwable, result))
                {
                    final ArrayList<Ratar> ratars = result.getData();

                    if(ratars != null)
                    {
                        // The array is sized to the whole list, so an entry whose is_valid is not
                        // 1 leaves a null slot at its index. For example, five entries with the
                        // third one invalid give an array of five with index 2 null.
                        activity.systemRatars = new String[ratars.size()];

                        // The shuffle happens before the array is filled, so the order of the
                        // array changes on each load. If two valid entries share the same content,
                        // the later one's id overwrites the earlier one in systemMap.
                        Collections.shuffle(ratars);

                        for(int i = 0; i < ratars.size(); i++)
                        {
                            if(ratars.get(i).getIs_valid() == 1)
                            {
                                activity.systemMap.put(ratars.get(i).getRatar_content(), ratars.get(i).getRatar_id());

                                activity.systemRatars[i] = ratars.get(i).getRatar_content();
                            }
                        }

                        // The indicator is turned on again for the follow-up request, which runs
                        // only when the list data was present.
                        activity.setLoadingVisible(true);

                        final Disposable disposable = ApiService.getInstance().getApi().getRatars(
                                AppPreferences.getInstance(activity).getAuthorize(),
                                AppPreferences.getInstance(activity).getMemberToken())
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new AgreedCallConsumer(activity, 20));

                        activity.mDisposables.add(disposable);
                    }
                }
                break;
            case 1:
                final SendRatarTimesResult timesResult = (SendRatarTimesResult)t1;
                final Throwable exception = (Throwable)t2;

                activity.setLoadingVisible(false);

                if(activity.handleRequestError(exception, timesResult))
                {
                    if(timesResult != null && timesResult.getData() != null)
                    {
                        // Remaining sends are 4 minus the used count, so 1 used leaves 3. No lower
                        // limit is applied, so a count above 4 gives a negative value.
                        activity.restTime = 4 - timesResult.getData().getTimes();
                        activity.updateRestTimeText();
                    }
                }
                break;
            default:
                final DailySignInResult signResult = (DailySignInResult)t1;
                final Throwable signException = (Throwable)t2;

                activity.setLoadingVisible(false);

                if(activity.handleRequestError(signException, signResult))
                {
                    final DailySignInResult.DailySignInInfo info = signResult.getData();

                    // A response that passes the error check but carries no data is reported with
                    // the generic error dialog.
                    if(info == null)
                    {
                        activity.showErrorDialog(R.string.error_text);
                    }
                    else
                    {
                        // The reward tip is shown only when times is 3, the mission is finished
                        // (is_finish_mission 1) and the reward has not been given yet (is_give 0).
                        if(info.getTimes() == 3)
                        {
                            if(info.getIs_finish_mission() == 1 && info.getIs_give() == 0)
                            {
                                // The flag stops a second fade from starting while one is running.
                                // SignInRewardTipsFadeListener hides the text and clears the flag
                                // once the 2500 ms fade ends.
                                if(!activity.isCanGetSignInRewardTipsAnimating)
                                {
                                    activity.isCanGetSignInRewardTipsAnimating = true;

                                    activity.txtCanGetSignInRewardTips.setVisibility(View.VISIBLE);
                                    activity.txtCanGetSignInRewardTips.setAlpha(1.0f);
                                    activity.txtCanGetSignInRewardTips.animate().alpha(0.0f)
                                            .setDuration(2500)
                                            .setListener(new SignInRewardTipsFadeListener(activity))
                                            .start();
                                }
                            }
                        }
                    }
                }

                break;
        }
    }
}
