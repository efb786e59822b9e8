/*
 * Picks the dialog or action for the subscribe button from the loaded subscription data.
 */
package com.fenvador.ecapp.activity;

import android.view.View;

import com.fenvador.appv2.R;

import unnamed.CancelSubscriptionCallback;

public final class SubscriptionActionClickListener implements View.OnClickListener{
    final SubscriptionInfoActivity activity;

    public SubscriptionActionClickListener(SubscriptionInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // activity.data is set by the info callback; if it is still null, the tap is ignored.
        if(activity.data == null)
            return;
        // The branches are tried in order. A subscription that renews asks to confirm cancelling
        // and names the renewal date and owner. A subscription that will not renew asks to confirm
        // resuming. A member of type 2 subscribes at once with no dialog. Anyone else sees the
        // tips dialog first.
        if(activity.data.isIs_subscription() && activity.data.isIs_continue())
            activity.showConfirmDialog(null, activity.getString(R.string.subscription_cancel_effective_date_notice, new Object[] {
                activity.data.getContinue_at(), activity.data.getOwner().getMember_name()
            }), activity.getString(R.string.certain_cancel), activity.getString(R.string.keep_subscription), true, new CancelSubscriptionCallback(activity));
        else
        if(activity.data.isIs_subscription() && !activity.data.isIs_continue())
            activity.showConfirmDialog(activity.getString(R.string.confirm_resume_subscribe), activity.getString(R.string.confirm_and_resume_auto_renew), activity.getString(R.string.cancel_text), activity.getString(R.string.confirm_text), false, new unnamed.SubscriptionInfoCallback(activity));
        else
        if(activity.localMember.getMember_type() == 2)
            activity.confirmSubscribe();
        else
            activity.showConfirmDialog(null, activity.getString(R.string.non_vip_subscribe_check_tips), activity.getString(R.string.cancel_text), activity.getString(R.string.certain_subscription), false, new unnamed.SubscriptionInfoCallback(activity));
    }
}
