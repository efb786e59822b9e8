/*
 * Handles actions on a member in the women's subscription list. openMemberDetail passes the member
 * id under "bundle_data" to FindDetailActivity. showRejectDialog builds a new MessageDialog and
 * stores it in host.dialogController. That dialog's buttons go through a
 * WomenSubscribeDialogCallback that wraps a MemberRejectActionCallback for that member.
 */
package com.fenvador.ecapp.activity;

import android.os.Bundle;

import com.fenvador.appv2.R;
import com.fenvador.ecapp.api.result.WomenSubscriptionMemberListResult;

import unnamed.ActivityNavigator;
import unnamed.MemberActionListener;
import unnamed.MessageDialog;

public final class WomenSubscribeMemberListener implements MemberActionListener {
    public WomenSubscribeMemberListener(WomenSubscribeActivity woman) {
        host = woman;
    }

    final WomenSubscribeActivity host;

    public final void openMemberDetail(WomenSubscriptionMemberListResult.WomenSubscriptionMemberListInfo info) {
        Bundle data = new Bundle();
        data.putInt("bundle_data", info.getMember_id());
        ActivityNavigator.startActivityWithBundle(host, FindDetailActivity.class, data);
    }

    public final void showRejectDialog(final WomenSubscriptionMemberListResult.WomenSubscriptionMemberListInfo info) {
        MemberRejectActionCallback action = new MemberRejectActionCallback(this, info);
        // A new dialog is made on every call, so host.dialogController holds only the most recent
        // one.
        host.dialogController = new MessageDialog(host);
        host.dialogController.setCallback(new WomenSubscribeDialogCallback(host, action));
        host.dialogController.setButtonStyle(0);
        host.dialogController.setTitleContentAndButtons(host.getString(R.string.reject_this_subscribe_member),
                host.getString(R.string.reject_this_subscribe_member_tips),
                host.getString(R.string.confirm_reject), host.getString(R.string.cancel_text), true);
        host.dialogController.show();
    }
}
