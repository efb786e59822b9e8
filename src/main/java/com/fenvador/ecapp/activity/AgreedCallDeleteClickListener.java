/*
 * Deletes an agreed call once the user confirms a dialog. The listener holds the row position and
 * the call captured when the dialog was built. It sends a delete request for that call's member
 * and hands the server reply to AgreedCallDeleteResultCallback along with the same position.
 */
package com.fenvador.ecapp.activity;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.fenvador.ecapp.api.ApiService;
import com.fenvador.ecapp.api.body.DeleteAgreedCallBody;
import com.fenvador.ecapp.api.result.AgreedCallListResult;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import unnamed.AppPreferences;
import com.fenvador.ecapp.activity.AgreedCallDeleteResultCallback;

public final class AgreedCallDeleteClickListener implements MaterialDialog.SingleButtonCallback {
    final CallPermissionRevokeListener listener;

    final AgreedCallListResult.AgreedCall agreedCall;

    /**
     * Row index of the call in the list, passed through unchanged to the result callback.
     */
    final int position;

    public AgreedCallDeleteClickListener(CallPermissionRevokeListener listener, int position, AgreedCallListResult.AgreedCall agreedCall) {
        this.listener = listener;
        this.position = position;
        this.agreedCall = agreedCall;
    }

    @Override
    public final void onClick(MaterialDialog materialdialog, DialogAction dialogaction) {
        CallActivatedUserActivity listActivity = listener.activity;
        int itemPosition = position;
        AgreedCallListResult.AgreedCall call = agreedCall;
        int i = CallActivatedUserActivity.DEFAULT_TYPE;
        // With no call or no member there is no member id to send, so the click does nothing and
        // the loading indicator is never shown.
        if (call != null && call.getMember() != null) {
            DeleteAgreedCallBody deleteAgreedCallBody = new DeleteAgreedCallBody();
            deleteAgreedCallBody.setMember_id(call.getMember().getMember_id());
            listActivity.setLoadingVisible(true);
            // The request runs on the io scheduler and its result is observed on the Android main
            // thread, so the callback can touch views.
            Disposable disposable = ApiService.getInstance().getApi().deleteAgreedCall(AppPreferences.getInstance(listActivity).getAuthorize(), AppPreferences.getInstance(listActivity).getMemberToken(), deleteAgreedCallBody).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new AgreedCallDeleteResultCallback(listActivity, itemPosition));
            // The subscription is added to the activity's mDisposables rather than dropped, so the
            // activity keeps hold of it.
            listActivity.mDisposables.add(disposable);
        }
    }
}
