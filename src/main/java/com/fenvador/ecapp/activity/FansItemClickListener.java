/*
 * Opens the detail screen for the fans row whose FansInfo is stored as the clicked view's tag.
 * When the activity is in fans mode and the current member is a man, it shows the VIP dialog
 * instead.
 */
package com.fenvador.ecapp.activity;

import android.os.Bundle;
import android.view.View;

import com.fenvador.ecapp.api.data.FansInfo;

import unnamed.ActivityNavigator;
import unnamed.Gender;
import unnamed.MemberUtils;

public final class FansItemClickListener implements View.OnClickListener {

    final FansListAdapter adapter;

    public FansItemClickListener(FansListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        FansInfo fansInfo = FansInfo.class.cast(view.getTag());
        FansActivity activity = adapter.activity;
        // Both conditions must hold to block navigation, so either a list not in fans mode or a
        // member who is not a man goes straight to FindDetailActivity keyed by the fan's member
        // id.
        if (!activity.mShowFans || MemberUtils.getMemberType(activity.getApplicationContext()) != Gender.MAN) {
            Bundle data = new Bundle();
            data.putInt("bundle_data", fansInfo.getFans_member_id());
            ActivityNavigator.startWithBundle(activity, FindDetailActivity.class, data);
        } else {
            activity.showVipDialog();
        }
    }
}
