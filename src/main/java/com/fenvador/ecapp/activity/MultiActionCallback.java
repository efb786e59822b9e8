/*
 * Handles the results of several unrelated requests from one class: accept runs as the RxJava
 * result consumer, done as a completion callback, and onClick as a dialog button handler. accept
 * receives the response as its first argument and the error as its second and passes both to the
 * host's handleRequestError. Only on success does it update that activity's lists, views or stored
 * member. Most accept branches hide the loading indicator themselves. done and onClick instead
 * show it and start a new request whose result goes to another consumer.
 */
package com.fenvador.ecapp.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.fenvador.appv2.R;
import com.fenvador.ecapp.api.ApiService;
import com.fenvador.ecapp.api.body.AccountMobile;
import com.fenvador.ecapp.api.body.FriendIdBody;
import com.fenvador.ecapp.api.body.JoinMeetingBody;
import com.fenvador.ecapp.api.data.Conversation;
import com.fenvador.ecapp.api.data.JoSign;
import com.fenvador.ecapp.api.data.Member;
import com.fenvador.ecapp.api.data.Ratar;
import com.fenvador.ecapp.api.data.Withdraw;
import com.fenvador.ecapp.api.result.AccountResult;
import com.fenvador.ecapp.api.result.AddFavoriteResult;
import com.fenvador.ecapp.api.result.EmptyDataResult;
import com.fenvador.ecapp.api.result.MemberResult;
import com.fenvador.ecapp.api.result.StrikeUpRemainTimesResult;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiConsumer;
import io.reactivex.schedulers.Schedulers;

import unnamed.AppPreferences;
import unnamed.CompletionCallback;
import unnamed.ImageUtils;
import unnamed.JoinMeetingConsumer;
import unnamed.Member2;
import unnamed.ResultHandler;
import unnamed.StrikeUpDialog;
import unnamed.TaskRunner;

/**
 * One class serves several callbacks. actionType picks the branch in accept, and target and
 * payload are cast to match: 0 ApplyRewardActivity/String, 1 BaseActivity/StrikeUpRemainHolder, 4
 * FindDetailActivity/FriendIdBody, 5 JoActivity/JoSign, 6 PersonalEditActivity/String, 7
 * SettingBlockUsersActivity/Member, any other RatarListAdapter/Ratar. A mismatched pair throws
 * ClassCastException. done and onClick ignore actionType.
 */
public final class MultiActionCallback implements BiConsumer, CompletionCallback, MaterialDialog.SingleButtonCallback {

    public final int actionType;

    /**
     * Both are typed Object and cast inside each branch, so a wrong pairing fails only when the
     * callback fires, not when it is built.
     */
    public final Object target;
    public final Object payload;

    public MultiActionCallback(int actionType, final Object target, final Object payload) {
        this.actionType = actionType;

        this.target = target;
        this.payload = payload;
    }

    @Override
    public void accept(Object o1, Object o2) {
        switch (actionType) {
            case 0:
                final AccountResult accountResult0 = (AccountResult) o1;
                final Throwable throwable0 = (Throwable) o2;

                final ApplyRewardActivity applyRewardActivity0 = (ApplyRewardActivity) target;
                final String mobile0 = (String) payload;

                // On error only the loading indicator is hidden, and the phone field keeps its
                // text.
                if (!applyRewardActivity0.handleRequestError(throwable0, accountResult0)) {
                    applyRewardActivity0.setLoadingVisible(false);
                    return;
                }
                // The field is cleared as soon as the request succeeds, before deciding whether to
                // send the mobile.
                applyRewardActivity0.editPhone.setText("");

                // The flag is set when any withdrawal has approval status 1 or 2: statuses [3, 2]
                // set it, while [3, 0] do not. Without such a withdrawal the mobile is not sent.
                boolean isWithdrawing0 = false;
                for (Withdraw withdraw : applyRewardActivity0.withdraws) {
                    if (withdraw.getApproval_status() == 1 || withdraw.getApproval_status() == 2) {
                        isWithdrawing0 = true;
                    }
                }
                if (!isWithdrawing0) {
                    applyRewardActivity0.setLoadingVisible(false);
                    return;
                }

                // Sending is also skipped when the stored account mobile already equals the
                // entered one.
                if (AppPreferences.getInstance(applyRewardActivity0).getAccountMobile().equals(mobile0)) {
                    applyRewardActivity0.setLoadingVisible(false);
                    return;
                }

                // On this path loading stays visible. The modify result goes to ResultHandler type
                // 0 with the same mobile.
                final Disposable disposable0 = ApiService.getInstance().getApi().modifyAccountMobile(AppPreferences.getInstance(applyRewardActivity0).getAuthorize(),
                        AppPreferences.getInstance(applyRewardActivity0).getMemberToken(), new AccountMobile(mobile0))
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResultHandler(0, applyRewardActivity0, mobile0));

                applyRewardActivity0.mDisposables.add(disposable0);
                return;
            case 1:
                final StrikeUpRemainTimesResult result1 = (StrikeUpRemainTimesResult) o1;
                final Throwable throwable1 = (Throwable) o2;

                final BaseActivity baseActivity1 = (BaseActivity) target;
                final StrikeUpRemainHolder holder = (StrikeUpRemainHolder) payload;

                // A failed request, missing data or a remaining count of zero or less all end in
                // the same strike_up_send_limit_please_try_tomorrow dialog. Errors are checked on
                // target, while dialogs are shown on holder.listener.host, and this branch never
                // hides loading.
                if (!baseActivity1.handleRequestError(throwable1, result1)) {
                    //無回應 or 拿不到對應秋波次數 -> 只是無秋波提示
                    holder.listener.host.showErrorDialog(R.string.strike_up_send_limit_please_try_tomorrow);
                } else {
                    if (result1.getData() != null) {
                        int remainTimes = result1.getData().getRemain_times();
                        if (remainTimes <= 0) {
                            holder.listener.host.showErrorDialog(R.string.strike_up_send_limit_please_try_tomorrow);
                        } else {
                            // The strike-up dialog is created once per host and reused. Each time
                            // it gets a fresh StrikeUpAgeListener and the new count, so 3
                            // remaining shows 3.
                            if (BaseActivity.getStrikeUpController(holder.listener.host) == null) {
                                BaseActivity.setStrikeUpController(holder.listener.host, new StrikeUpDialog(holder.listener.host));
                            }
                            BaseActivity.getStrikeUpController(holder.listener.host).setCallback(new StrikeUpAgeListener(holder));
                            BaseActivity.getStrikeUpController(holder.listener.host).setRemainingCount(remainTimes);
                            BaseActivity.getStrikeUpController(holder.listener.host).show();
                        }
                    } else {
                        //另外拿不到秋波次數的data -> 只是無秋波提示
                        holder.listener.host.showErrorDialog(R.string.strike_up_send_limit_please_try_tomorrow);
                    }
                }
                return;
            case 4:
                final AddFavoriteResult result4 = (AddFavoriteResult) o1;
                final Throwable throwable4 = (Throwable) o2;

                final FindDetailActivity findDetailActivity4 = (FindDetailActivity) target;
                final FriendIdBody body4 = (FriendIdBody) payload;

                // Loading is hidden before the error check, so it goes away on both paths.
                findDetailActivity4.setLoadingVisible(false);
                if (!findDetailActivity4.handleRequestError(throwable4, result4)) return;

                // On success, TaskRunner type 10 runs with the body on a new thread, and the
                // result intent carries the friend id as block_member_id.
                new Thread(new TaskRunner(10, findDetailActivity4, body4)).start();

                // An existing bundleIntent is reused, so extras already put on it are kept.
                if (findDetailActivity4.bundleIntent == null) findDetailActivity4.bundleIntent = new Intent();
                findDetailActivity4.bundleIntent.putExtra("block_member_id", body4.getFriend_id());
                findDetailActivity4.setResult(Activity.RESULT_OK, findDetailActivity4.bundleIntent);
                Toast.makeText(findDetailActivity4, R.string.find_menu_block_user_text, Toast.LENGTH_SHORT).show();
                return;
            case 5:
                final EmptyDataResult result5 = (EmptyDataResult) o1;
                final Throwable throwable5 = (Throwable) o2;

                final JoActivity joActivity5 = (JoActivity) target;
                joActivity5.setLoadingVisible(false);
                if (!joActivity5.handleRequestError(throwable5, result5)) return;

                final JoSign item5 = (JoSign) payload;
                // Any nonzero like value becomes 0 and 0 becomes 1, so 2 turns to 0. The row at
                // the sign's stored position is then redrawn.
                item5.setLike(item5.getLike() != 0 ? 0 : 1);
                joActivity5.joUserAdapter.notifyItemChanged(item5.getPosition());
                return;
            case 6:
                final MemberResult result6 = (MemberResult) o1;
                final Throwable throwable6 = (Throwable) o2;

                final PersonalEditActivity personalEditActivity6 = (PersonalEditActivity) target;
                personalEditActivity6.setLoadingVisible(false);
                if (!personalEditActivity6.handleRequestError(throwable6, result6)) return;

                // A success with no member is treated as an error, and nothing is stored.
                if (result6.getData() == null || result6.getData().getMember() == null) {
                    personalEditActivity6.showErrorDialog(R.string.error_text);
                    return;
                }

                // The new member replaces both the activity's copy and the one in AppPreferences.
                personalEditActivity6.member = result6.getData().getMember();
                AppPreferences.getInstance(personalEditActivity6).setMemberInfo(personalEditActivity6.member);

                // payload is the local photo path, which is decoded scaled into the profile image
                // view.
                final String currentPhotoPath = (String) payload;
                final Bitmap resultBitmap = ImageUtils.decodeScaledBitmap(currentPhotoPath);
                personalEditActivity6.imagePersonal.setImageBitmap(resultBitmap);

                // RESULT_OK is set with no intent data.
                personalEditActivity6.setResult(Activity.RESULT_OK);
                return;
            case 7:
                final EmptyDataResult result7 = (EmptyDataResult) o1;
                final Throwable throwable7 = (Throwable) o2;

                final SettingBlockUsersActivity settingBlockUsersActivity7 = (SettingBlockUsersActivity) target;
                final Member member7 = (Member) payload;

                settingBlockUsersActivity7.setLoadingVisible(false);
                if (!settingBlockUsersActivity7.handleRequestError(throwable7, result7)) return;

                // Removes the member by equality and redraws the whole list.
                settingBlockUsersActivity7.members.remove(member7);
                settingBlockUsersActivity7.mAdapter.notifyDataSetChanged();
                return;
            default:
                final EmptyDataResult result9 = (EmptyDataResult) o1;
                final Throwable throwable9 = (Throwable) o2;

                final RatarListAdapter holder9 = (RatarListAdapter) target;
                final Ratar ratar = (Ratar) payload;

                holder9.activity.setLoadingVisible(false);
                if (!holder9.activity.handleRequestError(throwable9, result9)) return;

                // When a bubble is selected, it is recoloured to percent_50 and the field is
                // replaced by a new TextView that is not attached to any layout, so the field
                // stays non-null.
                if (holder9.activity.selectCustomBubble != null) {
                    holder9.activity.selectCustomBubble.setTextColor(holder9.activity.getColor(R.color.percent_50));
                    holder9.activity.selectCustomBubble = new TextView(holder9.activity);
                }

                // The ratar is removed from the activity's list, and the adapter reached through
                // SettingRadarActivity redraws all rows.
                holder9.activity.customRatars.remove(ratar);
                SettingRadarActivity.getRatarAdapter(holder9.activity).notifyDataSetChanged();
                return;
        }
    }

    @Override
    public void done() {
        // target is a RecommandCallEventCallback and payload a Member2. The call record id is read from the
        // activity's socket call when done runs.
        final RecommandCallEventCallback holder8 = (RecommandCallEventCallback) target;
        final int callRecordId = BaseActivity.getSocketCall(holder8.activity).getCall_record_id();

        holder8.activity.setLoadingVisible(true);
        // The same call record id goes into the request body and to JoinMeetingConsumer, so both
        // refer to one call.
        final JoinMeetingBody body8 = new JoinMeetingBody();
        body8.setCall_record_id(callRecordId);
        final Disposable disposable8 = ApiService.getInstance().getApi().joinMeeting(AppPreferences.getInstance(holder8.activity).getAuthorize(),
                AppPreferences.getInstance(holder8.activity).getMemberToken(), body8).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new JoinMeetingConsumer(holder8.activity, callRecordId, (Member2) payload));

        holder8.activity.mDisposables.add(disposable8);
    }

    @Override
    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
        // which is not checked, so the delete runs for whichever button this callback is
        // registered on. The result goes to ResultHandler type 5 with the conversation.
        final ChatMessageListener listener10 = (ChatMessageListener) target;
        final Conversation item10 = (Conversation) payload;

        listener10.chatActivity.setLoadingVisible(true);
        final Disposable disposable10 = ApiService.getInstance().getApi().deleteConversation(AppPreferences.getInstance(listener10.chatActivity).getAuthorize(),
                AppPreferences.getInstance(listener10.chatActivity).getMemberToken(), item10.getId()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new ResultHandler(5, listener10.chatActivity, item10));

        listener10.chatActivity.mDisposables.add(disposable10);
    }
}
