/*
 * Handles the results of several requests on the reward application screen, with the branch picked
 * by mode. Each call gets a result object and a throwable, hands both to the activity's
 * handleRequestError, and goes on only when it returns true. Mode 0 empties the apply input and
 * calls switchTab(false). Mode 1 saves the member and chains an account request whose result comes
 * back to a new instance in mode 2. The account branch uses the activity's withdraw list to decide
 * whether the saved payout account is shown locked or the form is reset for new entry.
 */
package com.fenvador.ecapp.activity;

import com.bumptech.glide.Glide;
import com.fenvador.appv2.R;
import com.fenvador.ecapp.api.ApiService;
import com.fenvador.ecapp.api.data.Account;
import com.fenvador.ecapp.api.data.Member;
import com.fenvador.ecapp.api.data.Withdraw;
import com.fenvador.ecapp.api.result.AccountResult;
import com.fenvador.ecapp.api.result.MemberResult;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiConsumer;
import io.reactivex.schedulers.Schedulers;

import unnamed.ActivityNavigator;
import unnamed.AppPreferences;
import unnamed.AttachmentItem;
import unnamed.MemberCardHelper;

public final class ApplyRewardResultCallback implements BiConsumer {
    /**
     * Selects the branch in accept. Only 0 and 1 are explicit cases; every other value, including
     * the 2 used for the chained request, runs the default account branch.
     */
    public final int mode;
    public final ApplyRewardActivity activity;
    public ApplyRewardResultCallback(ApplyRewardActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }
    /**
     * Casts first to the result type of the chosen branch and second to Throwable, so if a mode is
     * paired with a different emitted result type, the cast throws ClassCastException.
     */
    @Override
    public final void accept(Object first, Object second) {
        final int i = mode;
        final ApplyRewardActivity activity = this.activity;
        switch (i) {
            case 0: {
                final AccountResult accountResult = (AccountResult) first;
                final Throwable t = (Throwable) second;

                // Loading is hidden before the outcome is checked, so it ends on failure as well
                // as on success.
                activity.setLoadingVisible(false);
                if (activity.handleRequestError(t, accountResult)) {
                    activity.editApply.setText("");
                    activity.switchTab(false);
                }
                break;
            }
            case 1: {
                final MemberResult memberResult = (MemberResult) first;
                final Throwable t = (Throwable) second;
                // On failure the loading indicator is hidden here. On success it stays visible
                // because the chained mode-2 callback hides it.
                if (!activity.handleRequestError(t, memberResult)) {
                    activity.setLoadingVisible(false);
                } else if (memberResult.getData() != null && memberResult.getData().getMember() != null) {
                    // Only a result that carries both data and a member reaches this point;
                    // otherwise the loading is hidden and the generic error dialog is shown.
                    final Member member = memberResult.getData().getMember();
                    // The member is stored before the account request is built, and that request
                    // reads the authorization and member token from the same preferences.
                    AppPreferences.getInstance(activity).setMemberInfo(member);

                    // The request runs on the io scheduler and delivers on the main thread, so the
                    // mode-2 callback can update views.
                    final Disposable disposable = ApiService.getInstance().getApi().getAccount(AppPreferences.getInstance(activity).getAuthorize(), AppPreferences.getInstance(activity).getMemberToken())
                            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApplyRewardResultCallback(activity,2));
                    // The subscription is kept in the activity's mDisposables along with its other
                    // subscriptions.
                    activity.mDisposables.add(disposable);
                } else {
                    activity.setLoadingVisible(false);
                    activity.showErrorDialog(R.string.error_text);
                }
                break;
            }
            default: {
                final AccountResult accountResult = (AccountResult) first;
                final Throwable t = (Throwable) second;
                activity.setLoadingVisible(false);
                if (activity.handleRequestError(t, accountResult)) {

                    // found becomes true if any withdraw in the activity's list has approval
                    // status 1 or 2. The loop does not stop early, and an empty list leaves found
                    // false.
                    boolean found = false;
                    for (final Withdraw withdraw : activity.withdraws) {
                        if (withdraw.getApproval_status() == 1 || withdraw.getApproval_status() == 2) {
                            found = true;
                        }
                    }
                    // The returned data replaces the activity's copy. If no withdraw matched, its
                    // payout account is cleared: statuses [0, 3] leave the account null, while [0,
                    // 2] keep it.
                    activity.withDrawAccount = accountResult.getData();
                    if (!found) {
                        activity.withDrawAccount.setAccount(null);
                    }
                    // The three totals are shown as "NTD " plus the formatted amount, and the
                    // history total is formatted into a string resource.
                    activity.txtOwn.setText(new StringBuilder().append("NTD ").append(ActivityNavigator.formatAmount(activity.withDrawAccount.getCan_withdraw())).toString());
                    activity.txtApply.setText(new StringBuilder().append("NTD ").append(ActivityNavigator.formatAmount(activity.withDrawAccount.getWithdrawing())).toString());
                    activity.txtChange.setText(new StringBuilder().append("NTD ").append(ActivityNavigator.formatAmount(activity.withDrawAccount.getWithdrawed())).toString());
                    activity.txtHistoryTotalBonus.setText(activity.getString(R.string.total_accumulated_bonus_amount, ActivityNavigator.formatAmount(activity.withDrawAccount.getHistory_total_raw())));

                    // A kept account fills every field with its saved value and locks all of them
                    // except the phone field.
                    if (activity.withDrawAccount.getAccount() != null) {
                        final Account account = activity.withDrawAccount.getAccount();
                        // The phone binding passes 10 where the other fields pass 0; all other
                        // arguments are the same for every field.
                        MemberCardHelper.bindEditField(activity.findViewById(R.id.input_phone), R.string.apply_reward_phone_title, account.getMobile(), 8, 1, 0, 10, R.string.apply_reward_phone_hint);
                        MemberCardHelper.bindEditField(activity.findViewById(R.id.input_bank_name), R.string.apply_reward_bank_name_title, account.getAccount_name(), 8, 1, 0, 0, R.string.apply_reward_bank_name_hint);
                        MemberCardHelper.bindEditField(activity.findViewById(R.id.input_bank_code), R.string.apply_reward_bank_code_title, account.getBank_code(), 8, 1, 0, 0, R.string.apply_reward_bank_code_hint);
                        MemberCardHelper.bindEditField(activity.findViewById(R.id.input_bank_account), R.string.apply_reward_bank_account_title, account.getAccount_no(), 8, 1, 0, 0, R.string.apply_reward_bank_account_hint);
                        MemberCardHelper.bindEditField(activity.findViewById(R.id.input_identity), R.string.apply_reward_id_title, account.getId_no(), 8, 1, 0, 0, R.string.apply_reward_identity_hint);
                        activity.lockInputField(R.id.input_bank_name);
                        activity.lockInputField(R.id.input_bank_code);
                        activity.lockInputField(R.id.input_bank_account);
                        activity.lockInputField(R.id.input_identity);
                        // The saved ID and bank photos load from their URLs. Their click listeners
                        // are removed and the upload views hidden (8 is View.GONE), so these
                        // images cannot be replaced.
                        Glide.with(activity.imageId1).load(account.getId_photo_url()).into(activity.imageId1);
                        Glide.with(activity.imageId2).load(account.getBank_photo_url()).into(activity.imageId2);
                        activity.txtConfirmLink.setVisibility(0);
                        activity.imageId1.setOnClickListener(null);
                        activity.imageId2.setOnClickListener(null);
                        activity.imageUpload1.setVisibility(8);
                        activity.imageUpload2.setVisibility(8);
                    } else {
                        // Without a kept account, every field is bound empty, and the phone field
                        // again gets 10.
                        MemberCardHelper.bindEditField(activity.findViewById(R.id.input_phone), R.string.apply_reward_phone_title, "", 8, 1, 0, 10, R.string.apply_reward_phone_hint);
                        MemberCardHelper.bindEditField(activity.findViewById(R.id.input_bank_name), R.string.apply_reward_bank_name_title, "", 8, 1, 0, 0, R.string.apply_reward_bank_name_hint);
                        MemberCardHelper.bindEditField(activity.findViewById(R.id.input_bank_code), R.string.apply_reward_bank_code_title, "", 8, 1, 0, 0, R.string.apply_reward_bank_code_hint);
                        MemberCardHelper.bindEditField(activity.findViewById(R.id.input_bank_account), R.string.apply_reward_bank_account_title, "", 8, 1, 0, 0, R.string.apply_reward_bank_account_hint);
                        MemberCardHelper.bindEditField(activity.findViewById(R.id.input_identity), R.string.apply_reward_id_title, "", 8, 1, 0, 0, R.string.apply_reward_identity_hint);
                        // Fresh AttachmentItem objects replace any earlier picks for both image
                        // slots.
                        activity.itemImage1 = new AttachmentItem();
                        activity.itemImage2 = new AttachmentItem();
                        // Each image is reset to the placeholder, and the activity becomes its
                        // click listener, so taps reach the activity's onClick.
                        activity.imageId1.setImageBitmap(null);
                        activity.imageId1.setImageResource(R.drawable.radius_input_trans_less10);
                        activity.imageId1.setOnClickListener(activity);
                        activity.imageId2.setImageBitmap(null);
                        activity.imageId2.setImageResource(R.drawable.radius_input_trans_less10);
                        activity.imageId2.setOnClickListener(activity);
                        // The masks are hidden and the upload views shown (0 is View.VISIBLE),
                        // which is the reverse of the upload state in the kept-account branch.
                        activity.txtMask1.setVisibility(8);
                        activity.txtMask2.setVisibility(8);
                        activity.imageUpload1.setVisibility(0);
                        activity.imageUpload2.setVisibility(0);
                    }
                }
                break;
            }
        }
    }
}
