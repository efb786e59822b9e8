/*
 * Opens the profile of the friend attached to a tapped feed notification by passing the friend's
 * member id to FindDetailActivity, unless the check below stops it.
 */
package com.fenvador.ecapp.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.fenvador.ecapp.api.data.FeedMessage;
import com.fenvador.ecapp.api.data.Member;

import unnamed.ActivityNavigator;
import unnamed.AppPreferences;
import unnamed.Gender;
import unnamed.MemberUtils;

public final class FeedFriendClickListener implements View.OnClickListener{
    final WallNotificationAdapter adapter;

    public FeedFriendClickListener(WallNotificationAdapter adapter) {
        super();
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view){
        // The view's tag must hold a FeedMessage, or the cast throws.
        FeedMessage feedMessage = FeedMessage.class.cast(view.getTag());
        Context context = adapter.activity;
        int i = WallNotificationActivity.ZERO_VALUE;
        Member member = AppPreferences.getInstance(context).getMemberInfo();
        Member friend = feedMessage.getFriend();
        // women may not open other male members' profiles
        if(friend == null || MemberUtils.getMemberType(context.getApplicationContext()) == Gender.WOMAN
                && 1 == friend.getMember_male() && friend.getMember_id() != member.getMember_id()
                || !feedMessage.isCan_link_to_member())
        {
            // Because && binds tighter than ||, the click stops in three cases: the friend is
            // missing, a woman taps a male friend who is not herself, or the message may not link
            // to a member. For example, a woman tapping her own entry passes the middle test.
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putInt("bundle_data", friend.getMember_id());
        ActivityNavigator.startActivity(context, FindDetailActivity.class, bundle);
    }
}
