/*
 * Maps a settings menu id to an action on the host activity. Most ids just open a screen. Id 3
 * checks the member's new-user period, then either shows a not-available alert or asks the server
 * for the remaining strike-up times. Id 4 picks a subscription screen by
 * MemberUtils.isFemaleMember() and, on one branch, marks subscriptions as read. Network calls run
 * on the io scheduler, deliver results on the main thread and are added to host.mDisposables. Ids
 * that are not listed are ignored.
 */
package com.fenvador.ecapp.activity;

import com.fenvador.appv2.R;
import com.fenvador.ecapp.api.ApiService;
import com.fenvador.ecapp.api.data.Member;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import unnamed.ActivityCallback;
import unnamed.ActivityNavigator;
import unnamed.AppPreferences;
import unnamed.FeatureAlertCallback;
import unnamed.MemberUtils;
import unnamed.MenuItemCallback;

public final class SettingMenuSelectionListener implements MenuItemCallback {

    public SettingMenuSelectionListener(BaseActivity baseActivity, Member member) {
        this.host = baseActivity;
        this.member = member;
    }

    final Member member;
    final BaseActivity host;

    /**
     * The Integer id is unboxed for the switch, so a null id throws NullPointerException. The case
     * labels are not in numeric order (5 sits between 7 and 8), which changes nothing.
     */
    public final void onMenuItemSelected(Integer id) {
        switch (id) {
            // 好友雷達
            case 0:
                ActivityNavigator.startActivity(host, SettingRadarActivity.class);
                break;
            // 交友qa
            case 1:
                ActivityNavigator.startActivity(host, SettingQaActivity.class);
                break;
            // 獨家優惠
            case 2:
                ActivityNavigator.startActivity(host, SettingPreferentialActivity.class);
                break;
            //    即刻打招呼
            case 3:
                // New User Alert
                if (!ActivityNavigator.isPastNewUserPeriod(member.getCreated_at())) {
                    // The alert ends handling through the return, so no request is sent for a
                    // member who is still inside the new-user period.
                    host.showAlertDialog(
                            true,
                            "",
                            host.getString(R.string.feature_not_available_for_new_user),
                            null,
                            host.getString(R.string.certain),
                            true,
                            new FeatureAlertCallback(this));
                    return;
                }

                // The holder carries this listener so that StrikeUpAgeListener can later reach
                // host through holder.listener.host. The remaining-times result goes to
                // MultiActionCallback with code 1 and the holder.
                StrikeUpRemainHolder holder = new StrikeUpRemainHolder(this);
                Disposable disposable = ApiService.getInstance().getApi()
                        .getStrikeupRemainTimes(AppPreferences.getInstance(host).getAuthorize(), AppPreferences.getInstance(host).getMemberToken())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new MultiActionCallback(1, host, holder));
                host.mDisposables.add(disposable);
                break;
            //    交友留言板
            case 4:
                // Men (isFemaleMember, as MemberUtils explains) open MenSubscribeActivity. Women
                // first mark their subscriptions read, then open WomenSubscribeActivity.
                Class<?> targetClass = WomenSubscribeActivity.class;
                if (MemberUtils.isFemaleMember()) {
                    targetClass = MenSubscribeActivity.class;
                } else {
                    // 把未讀消息筆數變成0
                    disposable = ApiService.getInstance().getApi().markReadSubscription(AppPreferences.getInstance(host).getAuthorize(), AppPreferences.getInstance(host).getMemberToken())
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new ActivityCallback(host, 7));
                    // This disposable is the local declared under case 3. All cases share one
                    // switch scope, so that declaration has to stay ahead of this case.
                    host.mDisposables.add(disposable);
                }

                // The screen opens straight away, without waiting for the mark-read response.
                ActivityNavigator.startActivity(host, targetClass);
                break;
            //    用戶訊息與資料
            case 6:
                ActivityNavigator.startActivity(host, SettingActivity.class);
                break;
            //    客服中心
            case 7:
                ActivityNavigator.startActivity(host, ContactActivity.class);
                break;
            //    申請獎勵
            case 5:
                ActivityNavigator.startActivity(host, ApplyRewardActivity.class);
                break;
            //    我要加值
            case 8:
                ActivityNavigator.startActivity(host, AddValueActivity.class);
                break;
            //    交友隱私管理
            case 9:
                ActivityNavigator.startActivity(host, SettingPrivacyUsersActivity.class);
                break;
            default:
                break;
        }
    }
}
