/*
 * Opens the wall detail screen for a tapped feed with request code 10112, after attaching a copy
 * of the activity's member to the feed.
 */
package com.fenvador.ecapp.activity;

import android.os.Bundle;
import android.view.View;

import com.google.gson.Gson;
import com.fenvador.ecapp.api.data.Feed;
import com.fenvador.ecapp.api.data.Member;

import unnamed.ActivityNavigator;

public final class FeedMemberClickListener implements View.OnClickListener{
    final FindWallAdapter adapter;

    public FeedMemberClickListener(FindWallAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        Feed feed = Feed.class.cast(view.getTag());
        // A fresh Member gets six fields copied from the activity's member and replaces the feed's
        // own member. The Feed object taken from the view tag is changed in place.
        Member member = new Member();
        member.setBirthday(adapter.activity.member.getBirthday());
        member.setMember_avatar(adapter.activity.member.getMember_avatar());
        member.setMember_name(adapter.activity.member.getMember_name());
        member.setMember_id(adapter.activity.member.getMember_id());
        member.setMember_live_area(adapter.activity.member.getMember_live_area());
        member.setMember_male(adapter.activity.member.getMember_male());
        feed.setMember(member);
        Bundle bundle = new Bundle();
        bundle.putString("bundle_data", (new Gson()).toJson(feed));
        ActivityNavigator.startActivityForResult(adapter.activity, WallDetailActivity.class, bundle, 10112);
    }
}
