package com.fenvador.ecapp.activity;

import android.os.Handler;
import android.os.Looper;

import com.fenvador.appv2.R;
import com.fenvador.ecapp.api.ApiService;
import com.fenvador.ecapp.api.data.FansReward;
import com.fenvador.ecapp.api.result.EmptyDataResult;
import com.fenvador.ecapp.api.result.FansRewardResult;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiConsumer;
import io.reactivex.schedulers.Schedulers;

import unnamed.AppPreferences;
import unnamed.FansPopupDialog;
import unnamed.TaskRunner;

/**
 * Handles the reply to one of two requests, picked by mode. Each call brings either a result or an
 * error, and handleRequestError decides whether the result is used.
 */
public final class RewardResultConsumer implements BiConsumer {
    // 0 handles the fans reward list of JoActivity, any other value the radar send of
    // SettingRadarActivity.
    public final int mode;
    // JoActivity or SettingRadarActivity, depending on mode.
    public final BaseActivity owner;
    public final int value;

    // value is the fans count in mode 0 and the radar type otherwise.
    public RewardResultConsumer(BaseActivity activity, int value, int mode) {
        this.mode = mode;
        this.owner = activity;
        this.value = value;
    }

    @Override
    public final void accept(Object o, Object o1) {
        switch (mode) {
            case 0: {
                FansRewardResult result = (FansRewardResult) o;
                Throwable error = (Throwable) o1;
                // The fans count of the last unreceived reward that value exceeds.
                int resultValue = 0;
                // In mode 0 owner must be a JoActivity, or this cast throws ClassCastException.
                JoActivity joActivity = (JoActivity) owner;
                joActivity.setLoadingVisible(false);

                if (joActivity.handleRequestError(error, result)) {
                    // Check all reward items.
                    for (FansReward reward : result.getData()) {
                        // The reward is not received yet and the fans count exceeds the
                        // reward count, so it can be used.
                        if (reward.getIs_receive() == 0
                                && value > reward.getReward_fans_count()) {
                            // A later match overwrites an earlier one, so list order decides which
                            // count wins. Example: value 120 with unreceived counts 50 and 100
                            // gives 100. A match with count 0 looks the same as no match.
                            resultValue = reward.getReward_fans_count();
                        }
                    }

                    // If there is a reward item which is not received by user, we should
                    // show dialog to allow him/her to receive reward.
                    if (resultValue != 0) {
                        // The dialog is created once and reused. Its callback and count are set
                        // again before every show.
                        if (joActivity.fansPopupController == null) {
                            joActivity.fansPopupController = new FansPopupDialog(joActivity);
                        }

                        joActivity.fansPopupController.setCallback(
                                new JoReachFansListener(joActivity));
                        joActivity.fansPopupController.setFansCount(resultValue);
                        joActivity.fansPopupController.show();
                    }
                }

                break;
            }
            default: {
                EmptyDataResult result = (EmptyDataResult) o;
                Throwable error = (Throwable) o1;
                // Outside mode 0, owner must be a SettingRadarActivity.
                SettingRadarActivity settingRadarActivity = (SettingRadarActivity) owner;
                String value1 = "";

                settingRadarActivity.setLoadingVisible(false);
                // Check the result is correct and has no error occurs.
                if (settingRadarActivity.handleRequestError(error, result)) {
                    // This runs only after a successful send, so restTime drops once per accepted
                    // request.
                    settingRadarActivity.restTime--;
                    settingRadarActivity.isDefault = true;
                    settingRadarActivity.txtDefault.setText(R.string.setting_bubble_type_hint);
                    settingRadarActivity.updateRestTimeText();
                    settingRadarActivity.updateTypeSelection();
                    settingRadarActivity.setLoadingVisible(true);

                    // This follow-up request is stored in mDisposables with the activity's other
                    // subscriptions.
                    Disposable disposable = ApiService.getInstance().getApi().getDailySignInLog(
                            AppPreferences.getInstance(settingRadarActivity).getAuthorize(),
                            AppPreferences.getInstance(settingRadarActivity).getMemberToken())
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new RadarResultCallback(settingRadarActivity, 2));
                    settingRadarActivity.mDisposables.add(disposable);

                    // Now value represents the radar type.
                    if (value == 1) {
                        value1 = settingRadarActivity.getString(R.string.sent_to_nearby_users);
                    } else if (value == 2) {
                        value1 = settingRadarActivity.getString(R.string.sent_to_recent_contacts);
                    } else if (value == 3) {
                        value1 = settingRadarActivity.getString(R.string.sent_to_new_users);
                    }

                    // Hand the chosen text to the delayed task after one second.
                    Handler handler = new Handler(Looper.getMainLooper());
                    // The task runs on the main looper 1000 ms later.
                    handler.postDelayed(new TaskRunner(19,
                            settingRadarActivity, value1), 1000L);
                }

                break;
            }
        }
    }
}
