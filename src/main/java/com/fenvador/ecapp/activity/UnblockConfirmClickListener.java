/*
 * Runs when the unblock dialog's positive button is pressed. It shows the loading indicator and
 * sends the unblock request for the chosen member. The result goes to a MultiActionCallback built
 * with code 7, the activity and the member.
 */
package com.fenvador.ecapp.activity;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.fenvador.ecapp.api.ApiService;
import com.fenvador.ecapp.api.data.Member;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import unnamed.AppPreferences;

public final class UnblockConfirmClickListener implements MaterialDialog.SingleButtonCallback {
    public UnblockConfirmClickListener(MemberPickerActivity picker, Member member) {
        this.picker = picker;
        this.member = member;
    }

    final MemberPickerActivity picker;

    final Member member;

    @Override
    public final void onClick(MaterialDialog dialog, DialogAction which) {
        // The activity comes from the picker that built the dialog, so the request and its
        // disposable belong to the block-list screen.
        BaseActivity activity = picker.activity;
        activity.setLoadingVisible(true);

        // The member id is sent as a string here, whereas the detail screen receives it as an int.
        Disposable disposable = ApiService.getInstance().getApi().unBlock(AppPreferences.getInstance(activity).getAuthorize(), AppPreferences.getInstance(activity).getMemberToken(), String.valueOf(member.getMember_id())).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new MultiActionCallback(7, activity, member));

        activity.mDisposables.add(disposable);
    }
}
