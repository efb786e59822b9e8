/*
 * Handles two actions on an agreed call from CallActivatedUserActivity. One opens a conversation
 * with the call's member, and the other asks the user to confirm before taking back that member's
 * call permission.
 */
package com.fenvador.ecapp.activity;

import com.afollestad.materialdialogs.MaterialDialog;
import com.fenvador.appv2.R;
import com.fenvador.ecapp.api.result.AgreedCallListResult;

import unnamed.AgreedCallListener;

public final class CallPermissionRevokeListener implements AgreedCallListener {
    final CallActivatedUserActivity activity;

    public CallPermissionRevokeListener(CallActivatedUserActivity callActivatedUserActivity) {
        this.activity = callActivatedUserActivity;
    }

    public final void onRemoveCall(AgreedCallListResult.AgreedCall agreedCall) {
        this.activity.startConversationWithMember(agreedCall.getMember());
    }

    /**
     * Nothing changes until the positive button is pressed. The position i and the call are then
     * handed to AgreedCallDeleteClickListener. The negative button has no handler, so cancelling
     * only closes the dialog.
     */
    public final void onRevokeCallPermission(int i, AgreedCallListResult.AgreedCall agreedCall) {
        new MaterialDialog.Builder(this.activity).content(R.string.confirm_take_back_his_call_permissions).positiveText(R.string.confirm_text).onPositive(new AgreedCallDeleteClickListener(this, i, agreedCall)).negativeText(R.string.cancel_text).build().show();
    }
}
