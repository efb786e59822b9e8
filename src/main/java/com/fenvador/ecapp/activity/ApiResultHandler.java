/*
 * Completes the results of many different API requests through one RxJava callback, choosing a
 * branch by caseIndex that fixes both the owner's type and the response type. Most branches first
 * hide the owner's loading indicator and then continue only when the owner's handleRequestError
 * accepts the throwable/response pair. A branch then fills the owner's lists, adapters and views,
 * saves member data to AppPreferences, opens another activity with a Bundle, or starts a follow-up
 * request. Each follow-up request's Disposable goes into the owner's mDisposables. Cases 2 and 3
 * end in the same sequence: save the member, refresh billing, then either refresh the device push
 * token or load the daily sign-in log.
 */
package com.fenvador.ecapp.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.google.gson.Gson;
import com.fenvador.appv2.R;
import com.fenvador.ecapp.api.ApiService;
import com.fenvador.ecapp.api.body.DeviceRefreshBody;
import com.fenvador.ecapp.api.data.ArticleStatus;
import com.fenvador.ecapp.api.data.DataCount;
import com.fenvador.ecapp.api.data.Feed;
import com.fenvador.ecapp.api.data.FemaleRecommand;
import com.fenvador.ecapp.api.data.JoMember;
import com.fenvador.ecapp.api.data.Join;
import com.fenvador.ecapp.api.data.Member;
import com.fenvador.ecapp.api.data.MemberMemo;
import com.fenvador.ecapp.api.data.UploadImage;
import com.fenvador.ecapp.api.result.ArticleStatusResult;
import com.fenvador.ecapp.api.result.FansRewardResult;
import com.fenvador.ecapp.api.result.FeedUnreadsResponse;
import com.fenvador.ecapp.api.result.GetEmailCheckResult;
import com.fenvador.ecapp.api.result.GetFeedResult;
import com.fenvador.ecapp.api.result.JoDailyListResult;
import com.fenvador.ecapp.api.result.JoMemberList;
import com.fenvador.ecapp.api.result.LoginOtpResult;
import com.fenvador.ecapp.api.result.LoginResult;
import com.fenvador.ecapp.api.result.MemberListResult;
import com.fenvador.ecapp.api.result.MemberResult;
import com.fenvador.ecapp.api.result.UploadImageArrayResult;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiConsumer;
import io.reactivex.schedulers.Schedulers;

import unnamed.ActivityNavigator;
import unnamed.AgreedCallConsumer;
import unnamed.AppPreferences;
import unnamed.BillingManager;
import unnamed.LoginResultConsumer;
import unnamed.OtpVerifyCallback;
import unnamed.RegisterBean;

/**
 * The creator must pair each caseIndex with the matching owner, because each branch casts owner
 * without checking. Any index not listed from 0 to 11 falls to the default branch, which expects a
 * WomenRecommandActivity.
 */
public final class ApiResultHandler implements BiConsumer {
    /**
     * Picks the switch branch in accept, and so the expected types of owner and response.
     */
    public final int caseIndex;

    /**
     * Held as Object and cast in each branch to the activity or helper that case serves.
     */
    public final Object owner;

    public ApiResultHandler(Object owner, int caseIndex) {
        this.caseIndex = caseIndex;
        this.owner = owner;

    }

    /**
     * RxJava's subscribe(BiConsumer) passes (value, null) on success and (null, throwable) on
     * error. Each branch therefore lets handleRequestError see both arguments before reading the
     * response.
     */
    @Override
    public final void accept(Object response, Object error) {
        switch (this.caseIndex) {
            // Fills the recommendation list for WomenRecommandActivity.
            default: {
                WomenRecommandActivity womenRecommandActivity = (WomenRecommandActivity) this.owner;
                JoDailyListResult joDailyListResult = (JoDailyListResult) response;
                Throwable throwable = (Throwable) error;
                int n = WomenRecommandActivity.DEFAULT_POSITION;
                // The indicator is hidden before the error check, so it clears on failure as well
                // as on success.
                womenRecommandActivity.setLoadingVisible(false);
                if (womenRecommandActivity.handleRequestError(throwable, joDailyListResult)) {
                    // When data is null the loop is skipped, but the adapter is still handed the
                    // current list.
                    if (joDailyListResult.getData() != null) {
                        for (FemaleRecommand femaleRecommand : joDailyListResult.getData()) {
                            // Copies four fields of each FemaleRecommand into a new Member;
                            // birthday comes from member_birthday.
                            Member member = new Member();
                            member.setMember_id(femaleRecommand.getMember_id());
                            member.setMember_name(femaleRecommand.getMember_name());
                            member.setMember_avatar(femaleRecommand.getMember_avatar());
                            member.setBirthday(femaleRecommand.getMember_birthday());
                            // Items are appended and the list is never cleared here. Two responses
                            // of 3 items each leave 6 members.
                            womenRecommandActivity.userBeans.add(member);
                        }
                    }
                    womenRecommandActivity.mAdapter.setData(womenRecommandActivity.userBeans);
                    return;
                }
                return;
            }
            // Loads one feed into WallDetailActivity.
            case 11: {
                WallDetailActivity wallDetailActivity = (WallDetailActivity) this.owner;
                GetFeedResult getFeedResult = (GetFeedResult) response;
                Throwable throwable = (Throwable) error;
                int n = WallDetailActivity.NO_TYPE;
                wallDetailActivity.setLoadingVisible(false);
                if (wallDetailActivity.handleRequestError(throwable, getFeedResult)) {
                    // A successful response with no feed shows the generic error dialog and leaves
                    // the screen unchanged.
                    if (getFeedResult.getData() == null) {
                        wallDetailActivity.showErrorDialog(R.string.error_text);
                        return;
                    }
                    // The feed is stored before the four calls below, so they run with the newly
                    // loaded feed in place.
                    wallDetailActivity.feed = getFeedResult.getData();
                    wallDetailActivity.updateFeedFlags();
                    wallDetailActivity.setupBackButton();
                    wallDetailActivity.loadFastWords();
                    wallDetailActivity.renderFeed();
                    return;
                }
                return;
            }
            // Updates the unread-notification badge on WallActivity; the loading indicator is not
            // touched here.
            case 10: {
                WallActivity wallActivity = (WallActivity) this.owner;
                FeedUnreadsResponse feedUnreadsResponse = (FeedUnreadsResponse) response;
                Throwable throwable = (Throwable) error;
                int n = WallActivity.TYPE_LEFT_PAGE;
                // On failure the badge is hidden rather than left showing an older count.
                if (!wallActivity.handleRequestError(throwable, feedUnreadsResponse)) {
                    wallActivity.txtNofi.setVisibility(View.GONE);
                    return;
                }
                DataCount dataCount = feedUnreadsResponse.getData();
                // A null payload or a count of 0 hides the badge. A count of 7 shows the text "7".
                if (dataCount != null && dataCount.getCounts() != 0) {
                    // The count is turned into a String first, so setText receives text rather
                    // than a number.
                    wallActivity.txtNofi.setText("" + dataCount.getCounts());
                    wallActivity.txtNofi.setVisibility(View.VISIBLE);
                    return;
                }
                wallActivity.txtNofi.setVisibility(View.GONE);
                return;
            }
            // Sets the form button from the article's approval status. Status 2 changes only the
            // label. Status 0 disables the button and shows the applying label. Status 1 disables
            // it and reloads the member info. Any other status enables it with the not-applied
            // label.
            case 9: {
                SettingPreferentialDetail2Activity settingPreferentialDetail2Activity = (SettingPreferentialDetail2Activity) this.owner;
                ArticleStatusResult articleStatusResult = (ArticleStatusResult) response;
                Throwable throwable = (Throwable) error;
                int n = SettingPreferentialDetail2Activity.ZERO_VALUE;
                settingPreferentialDetail2Activity.setLoadingVisible(false);
                if (settingPreferentialDetail2Activity.handleRequestError(throwable, articleStatusResult)) {
                    ArticleStatus articleStatus = articleStatusResult.getData();
                    if (articleStatus.getApproval_status() == 2) {
                        settingPreferentialDetail2Activity.btnForm.setText(R.string.setting_perferential_detail2_form_apply_fail);
                    } else if (articleStatus.getApproval_status() == 0) {
                        settingPreferentialDetail2Activity.btnForm.setEnabled(false);
                        settingPreferentialDetail2Activity.btnForm.setText(R.string.setting_perferential_detail2_form_applying);
                    } else if (articleStatus.getApproval_status() == 1) {
                        settingPreferentialDetail2Activity.btnForm.setEnabled(false);
                        // The indicator was hidden above, and is shown again here because a second
                        // request starts for status 1.
                        settingPreferentialDetail2Activity.setLoadingVisible(true);

                        // Fetches the member's own info on the io scheduler and delivers it on the
                        // main thread to AgreedCallConsumer with case 15.
                        Disposable disposable = ApiService.getInstance().getApi().getMyInfo(
                                        AppPreferences.getInstance(settingPreferentialDetail2Activity).getAuthorize(),
                                        AppPreferences.getInstance(settingPreferentialDetail2Activity).getMemberToken()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new AgreedCallConsumer(settingPreferentialDetail2Activity, 15));
                        // Tracked with the activity's other subscriptions.
                        settingPreferentialDetail2Activity.mDisposables.add(disposable);
                        String rewardAt = articleStatus.getReward_at();
                        // TextUtils.isEmpty also covers null. Only the text before the first space
                        // is shown, so a reward_at of "A B" shows "A".
                        if (!TextUtils.isEmpty(rewardAt) && rewardAt.contains(" ")) {
                            settingPreferentialDetail2Activity.btnForm.setText(settingPreferentialDetail2Activity.getString(R.string.setting_perferential_detail2_form_applyed_format, rewardAt.split(" ")[0]));
                        }
                    } else {
                        settingPreferentialDetail2Activity.btnForm.setEnabled(true);
                        settingPreferentialDetail2Activity.btnForm.setText(R.string.setting_perferential_detail2_form_non_apply);
                    }
                }
                return;
            }
            // Appends one page of blocked users and advances the page counter.
            case 8: {
                SettingBlockUsersActivity settingBlockUsersActivity = (SettingBlockUsersActivity) this.owner;
                MemberListResult memberListResult = (MemberListResult) response;
                Throwable throwable = (Throwable) error;
                int n = SettingBlockUsersActivity.DEFAULT_INDEX;
                settingBlockUsersActivity.setLoadingVisible(false);
                if (settingBlockUsersActivity.handleRequestError(throwable, memberListResult)) {
                    // The end of the list is reached when the page size, as a string, differs from
                    // the limit. With limit "20", 20 items give false (more pages may follow); 13
                    // items give true.
                    boolean bl = String.valueOf(memberListResult.getData().size()).equals(memberListResult.getLimit()) ^ true;
                    // Incremented only after a successful page, so the next request asks for the
                    // following page.
                    ++settingBlockUsersActivity.page;
                    settingBlockUsersActivity.members.addAll(memberListResult.getData());
                    settingBlockUsersActivity.scrollBottomUtil.setIsBeenBottom(bl);
                    settingBlockUsersActivity.mAdapter.notifyDataSetChanged();
                    return;
                }
                return;
            }
            // Routes registration by the email-check code. 3001 opens RegisterStep1And1Activity
            // with the verification id. 3004 opens RegisterStep2Activity with the returned phone.
            // 3003 calls goToEmailVerify(true), and any other code calls goToEmailVerify(false).
            case 7: {
                RegisterStep1Activity registerStep1Activity = (RegisterStep1Activity) this.owner;
                GetEmailCheckResult getEmailCheckResult = (GetEmailCheckResult) response;
                Throwable throwable = (Throwable) error;
                int n = RegisterStep1Activity.DEFAULT_FLAG;
                registerStep1Activity.setLoadingVisible(false);
                if (registerStep1Activity.handleRequestError(throwable, getEmailCheckResult)) {
                    if ("3001".equals(getEmailCheckResult.getCode())) {
                        int verificationId = getEmailCheckResult.getData().getVerification_id();

                        Bundle bundle = new Bundle();
                        RegisterBean registerBean = new RegisterBean();
                        registerBean.setEmail(registerStep1Activity.editEmail.getText().toString());
                        registerBean.setPassword(registerStep1Activity.editPassword.getText().toString());
                        // The email and password currently in the fields go as Gson JSON under
                        // "register_bean", so the next screen must read that key.
                        bundle.putString("register_bean", new Gson().toJson(registerBean));
                        bundle.putInt("register_mail_verify_id", verificationId);
                        ActivityNavigator.startActivity(registerStep1Activity, RegisterStep1And1Activity.class, bundle);
                        return;
                    }
                    if ("3004".equals(getEmailCheckResult.getCode())) {
                        String phone = getEmailCheckResult.getData().getPhone();

                        Bundle bundle = new Bundle();
                        RegisterBean registerBean = new RegisterBean();
                        registerBean.setEmail(registerStep1Activity.editEmail.getText().toString());
                        registerBean.setPassword(registerStep1Activity.editPassword.getText().toString());
                        // The phone from the response is the only field added beyond the 3001
                        // path.
                        registerBean.setPhone(phone);
                        bundle.putString("register_bean", new Gson().toJson(registerBean));
                        ActivityNavigator.startActivity(registerStep1Activity, RegisterStep2Activity.class, bundle);
                        return;
                    }
                    if ("3003".equals(getEmailCheckResult.getCode())) {
                        registerStep1Activity.goToEmailVerify(true);
                        return;
                    }
                    registerStep1Activity.goToEmailVerify(false);
                    return;
                }
                return;
            }
            // Draws fan-count progress toward the reward milestones and passes the rewards to the
            // adapter.
            case 6: {
                ReachFansBonusActivity reachFansBonusActivity = (ReachFansBonusActivity) this.owner;
                FansRewardResult fansRewardResult = (FansRewardResult) response;
                Throwable throwable = (Throwable) error;
                int n = ReachFansBonusActivity.DEFAULT_TYPE;
                reachFansBonusActivity.setLoadingVisible(false);
                if (reachFansBonusActivity.handleRequestError(throwable, fansRewardResult)) {
                    int progress = 0;
                    int nowFans = reachFansBonusActivity.nowFans;
                    // Progress counts from 500. With 820 fans it is 320. Below 500 it stays 0, and
                    // the next-target text is set to 500.
                    if (nowFans >= 500) {
                        progress = nowFans - 500;
                    } else {
                        reachFansBonusActivity.txtNextTarget.setText(ReachFansBonusActivity.buildStyledText(5.0F, String.valueOf(500)));
                    }

                    reachFansBonusActivity.progressBar.setProgress(progress);
                    reachFansBonusActivity.txtNowFans.setText(ReachFansBonusActivity.buildStyledText(5.0F, String.valueOf(nowFans)));
                    // Six milestones from 500 to 3000 are checked in rising order, each given the
                    // next threshold. The last one passes 0 because nothing follows 3000.
                    reachFansBonusActivity.updateMilestone(reachFansBonusActivity.txt500, reachFansBonusActivity.txtNextTarget, reachFansBonusActivity.img0, nowFans, 500, 1000);
                    reachFansBonusActivity.updateMilestone(reachFansBonusActivity.txt1000, reachFansBonusActivity.txtNextTarget, reachFansBonusActivity.img20, nowFans, 1000, 1500);
                    reachFansBonusActivity.updateMilestone(reachFansBonusActivity.txt1500, reachFansBonusActivity.txtNextTarget, reachFansBonusActivity.img40, nowFans, 1500, 2000);
                    reachFansBonusActivity.updateMilestone(reachFansBonusActivity.txt2000, reachFansBonusActivity.txtNextTarget, reachFansBonusActivity.img60, nowFans, 2000, 2500);
                    reachFansBonusActivity.updateMilestone(reachFansBonusActivity.txt2500, reachFansBonusActivity.txtNextTarget, reachFansBonusActivity.img80, nowFans, 2500, 3000);
                    reachFansBonusActivity.updateMilestone(reachFansBonusActivity.txt3000, reachFansBonusActivity.txtNextTarget, reachFansBonusActivity.img100, nowFans, 3000, 0);
                    reachFansBonusActivity.adapter.updateFans(reachFansBonusActivity.nowFans, fansRewardResult.getData());
                    return;
                }
                return;
            }
            // Saves the edited Q&A answers once the server confirms the update.
            case 5: {
                PersonalQaEditActivity personalQaEditActivity = (PersonalQaEditActivity) this.owner;
                MemberResult memberResult = (MemberResult) response;
                Throwable throwable = (Throwable) error;
                int n = PersonalQaEditActivity.DEFAULT_TYPE;
                personalQaEditActivity.setLoadingVisible(false);
                if (personalQaEditActivity.handleRequestError(throwable, memberResult)) {
                    // The response must carry both data and a member. The saved values still come
                    // from the activity's own member and body, not from the response.
                    if (memberResult.getData() != null && memberResult.getData().getMember() != null) {
                        MemberMemo memberMemo = personalQaEditActivity.member.getMember_memo();
                        // A member with no memo gets a new one attached before the seven answers
                        // are copied in.
                        if (memberMemo == null) {
                            memberMemo = new MemberMemo();
                            personalQaEditActivity.member.setMember_memo(memberMemo);
                        }
                        memberMemo.setChoose_rest(personalQaEditActivity.body.getChoose_rest());
                        memberMemo.setLike_pet(personalQaEditActivity.body.getLike_pet());
                        memberMemo.setLove_sex(personalQaEditActivity.body.getLove_sex());
                        memberMemo.setMan_paid(personalQaEditActivity.body.getMan_paid());
                        memberMemo.setWeekend_walk(personalQaEditActivity.body.getWeekend_walk());
                        memberMemo.setWish_sport(personalQaEditActivity.body.getWish_sport());
                        memberMemo.setWith_mode(personalQaEditActivity.body.getWith_mode());
                        AppPreferences.getInstance(personalQaEditActivity).setMemberInfo(personalQaEditActivity.member);
                        // -1 equals Activity.RESULT_OK, so the caller learns the edit succeeded
                        // before this screen finishes.
                        personalQaEditActivity.setResult(-1);
                        personalQaEditActivity.finish();
                        return;
                    }
                    personalQaEditActivity.showErrorDialog(R.string.error_text);
                }
                return;
            }
            // Adds the uploaded images to PersonalGridPhotoActivity.
            case 4: {
                PersonalGridPhotoActivity personalGridPhotoActivity = (PersonalGridPhotoActivity) this.owner;
                UploadImageArrayResult uploadImageArrayResult = (UploadImageArrayResult) response;
                Throwable throwable = (Throwable) error;
                int n = PersonalGridPhotoActivity.DEFAULT_VALUE;
                personalGridPhotoActivity.setLoadingVisible(false);
                if (personalGridPhotoActivity.handleRequestError(throwable, uploadImageArrayResult)) {

                    if (uploadImageArrayResult.getData() == null) {
                        personalGridPhotoActivity.showErrorDialog(R.string.error_text);
                        return;
                    }
                    // Each image goes through addImage; the span count and the adapter are updated
                    // only after the whole batch.
                    for (UploadImage uploadImage : uploadImageArrayResult.getData()) {
                        personalGridPhotoActivity.addImage(uploadImage);
                    }

                    personalGridPhotoActivity.updateSpanCount();
                    personalGridPhotoActivity.adapter.setItemImages(personalGridPhotoActivity.itemImages);
                    return;
                }
                return;
            }
            // Finishes login after OTP verification.
            case 3: {
                OtpVerifyActivity otpVerifyActivity = (OtpVerifyActivity) this.owner;
                MemberResult memberResult = (MemberResult) response;
                Throwable throwable = (Throwable) error;
                int n = OtpVerifyActivity.DEFAULT_CODE;
                otpVerifyActivity.setLoadingVisible(false);
                if (otpVerifyActivity.handleRequestError(throwable, memberResult)) {
                    // Code 4007 shows the server's message and keeps the user on this screen.
                    if (memberResult.getCode().equals("4007")) {
                        otpVerifyActivity.showMessage(memberResult.getMessage());
                        return;
                    }
                    if (memberResult.getData() == null) {
                        otpVerifyActivity.showErrorDialog(R.string.error_text);
                        return;
                    }
                    // The member is saved before the billing refresh and the push-token step, so
                    // both run with the new login in place.
                    AppPreferences.getInstance(otpVerifyActivity).setMemberInfo(memberResult.getData().getMember());
                    BillingManager.getInstance().refresh(null);
                    // With no stored push token, the flow goes straight to the daily sign-in log.
                    // Otherwise a device refresh is sent, and its result goes to OtpVerifyCallback
                    // with case 1.
                    if (TextUtils.isEmpty(AppPreferences.getInstance(otpVerifyActivity).getPushToken())) {
                        otpVerifyActivity.loadDailySignInLog();
                        return;
                    }
                    DeviceRefreshBody deviceRefreshBody = new DeviceRefreshBody();
                    deviceRefreshBody.setPush_token(AppPreferences.getInstance(otpVerifyActivity).getPushToken());
                    Disposable disposable = ApiService.getInstance().getApi().deviceRefresh(AppPreferences.getInstance(otpVerifyActivity).getAuthorize(), deviceRefreshBody).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new OtpVerifyCallback(otpVerifyActivity, 1));
                    otpVerifyActivity.mDisposables.add(disposable);
                    return;
                }
                return;
            }
            // Handles the password login result.
            case 2: {
                LoginActivity loginActivity = (LoginActivity) this.owner;
                LoginResult loginResult = (LoginResult) response;
                Throwable throwable = (Throwable) error;
                int n = LoginActivity.DEFAULT_CODE;
                loginActivity.setLoadingVisible(false);
                if (loginActivity.handleRequestError(throwable, loginResult)) {
                    // Code 5012 only shows the server message.
                    if (loginResult.getCode().equals("5012")) {
                        loginActivity.showMessage(loginResult.getMessage());
                        return;
                    }
                    // Code 3005 means OTP is required. The same response is turned into a
                    // LoginOtpResult and passed as a Serializable under "bundle_data" to
                    // OtpVerifyActivity, whose result is handled by case 3.
                    if (loginResult.getCode().equals("3005")) {
                        LoginOtpResult loginOtpResult = loginResult.toLoginOtpResult();
                        if (loginOtpResult.getData() == null) {
                            loginActivity.showErrorDialog(R.string.error_text);
                            return;
                        }

                        Bundle bundle = new Bundle();
                        bundle.putSerializable("bundle_data", loginOtpResult);
                        ActivityNavigator.startActivity(loginActivity, OtpVerifyActivity.class, bundle);
                        return;
                    }
                    // Any other code is treated as a full login and follows the same save, billing
                    // and push-token sequence as case 3, with LoginResultConsumer case 0 as the
                    // follow-up callback.
                    MemberResult memberResult = loginResult.toMemberResult();
                    if (memberResult.getData() == null) {
                        loginActivity.showErrorDialog(R.string.error_text);
                        return;
                    }

                    AppPreferences.getInstance(loginActivity).setMemberInfo(memberResult.getData().getMember());
                    BillingManager.getInstance().refresh(null);
                    if (TextUtils.isEmpty(AppPreferences.getInstance(loginActivity).getPushToken())) {
                        loginActivity.loadDailySignInLog();
                        return;
                    }
                    DeviceRefreshBody deviceRefreshBody = new DeviceRefreshBody();
                    deviceRefreshBody.setPush_token(AppPreferences.getInstance(loginActivity).getPushToken());
                    Disposable disposable = ApiService.getInstance().getApi().deviceRefresh(AppPreferences.getInstance(loginActivity).getAuthorize(), deviceRefreshBody).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new LoginResultConsumer(loginActivity, 0));
                    loginActivity.mDisposables.add(disposable);
                    return;
                }
                return;
            }
            // Opens a feed from a chat message. The loading indicator and error handling go
            // through the activity held in ChatMessageActions.owner.
            case 1: {
                ChatMessageActions chatMessageActions = (ChatMessageActions) this.owner;
                GetFeedResult getFeedResult = (GetFeedResult) response;
                Throwable throwable = (Throwable) error;
                chatMessageActions.owner.setLoadingVisible(false);
                if (chatMessageActions.owner.handleRequestError(throwable, getFeedResult)) {
                    // A missing feed returns without any dialog.
                    if (getFeedResult.getData() == null) {
                        return;
                    }

                    Bundle bundle = new Bundle();
                    Feed feed = getFeedResult.getData();
                    // The feed is passed as Gson JSON under "bundle_data" to WallDetailActivity.
                    bundle.putString("bundle_data", new Gson().toJson(feed));
                    ActivityNavigator.startActivity(chatMessageActions.owner, WallDetailActivity.class, bundle);
                    return;
                }
                return;
            }
            // Rebuilds ChatActivity's list of join members and their avatar thumbnails; the
            // loading indicator is not touched here.
            case 0: {
                ChatActivity chatActivity = (ChatActivity) this.owner;
                JoMemberList joMemberList = (JoMemberList) response;
                Throwable throwable = (Throwable) error;
                int n = ChatActivity.CHAT_MODE_DEFAULT;
                if (chatActivity.handleRequestError(throwable, joMemberList)) {
                    // Cleared first, so each response replaces the thumbnails instead of adding to
                    // them.
                    chatActivity.uploadImages.clear();
                    for (JoMember joMember : joMemberList.getData()) {
                        Member member = joMember.getMember();
                        // Entries without a member get no thumbnail, but they are still copied
                        // into joMembers below. The two lists can therefore differ in length.
                        if (member == null) continue;

                        Join memberJoins = member.getMember_joins();
                        UploadImage uploadImage = new UploadImage();
                        uploadImage.setImage_url(member.getMember_avatar());
                        // Exposure status 1 makes the avatar public (0); any other value marks it
                        // private (1).
                        if (memberJoins.getExposure_status() == 1) {
                            uploadImage.setImage_private(0);
                        } else {
                            uploadImage.setImage_private(1);
                        }

                        chatActivity.uploadImages.add(uploadImage);
                        // The adapter is notified once per thumbnail added, not once after the
                        // loop.
                        chatActivity.thumbAdapter.notifyDataSetChanged();
                    }
                    chatActivity.joMembers.clear();
                    chatActivity.joMembers.addAll(joMemberList.getData());
                    // The thumbnail row, divider and title hide only when the list is empty,
                    // counting entries with a null member too.
                    if (joMemberList.getData().size() == 0) {
                        chatActivity.recyclerThumbnail.setVisibility(View.GONE);
                        chatActivity.viewDivide.setVisibility(View.GONE);
                        chatActivity.txtJoTitle.setVisibility(View.GONE);
                    } else {
                        chatActivity.recyclerThumbnail.setVisibility(View.VISIBLE);
                        chatActivity.viewDivide.setVisibility(View.VISIBLE);
                        chatActivity.txtJoTitle.setVisibility(View.VISIBLE);
                    }
                }
                return;
            }

        }
    }
}
