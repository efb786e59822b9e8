/*
 * Answers the feed actions raised on WallTagActivity in mostly the same way WallFeedActionListener
 * does for the wall. The differences are these: the menu action always offers the report items,
 * the comment screen has an extra check, refresh does nothing, and a tag tap changes the
 * activity's current search tag instead of starting another screen.
 */
package com.fenvador.ecapp.activity;

import android.os.Bundle;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.Gson;
import com.fenvador.appv2.R;
import com.fenvador.ecapp.api.ApiService;
import com.fenvador.ecapp.api.data.Feed;
import com.fenvador.ecapp.api.result.TagListResult;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import unnamed.ActivityNavigator;
import unnamed.AppPreferences;
import unnamed.FeedActionListener;
import unnamed.ResultHandler;
import unnamed.WallTagSelectionCallback;

public final class WallTagActionListener implements FeedActionListener {
    final WallTagActivity activity;

    public WallTagActionListener(WallTagActivity wallTagActivity) {
        this.activity = wallTagActivity;
    }

    @Override
    public final void onFeedOpen(Feed feed) {
        WallTagActivity wallTagActivity = this.activity;
        int i = WallTagActivity.DEFAULT_POSITION;
        wallTagActivity.setLoadingVisible(true);
        WallTagActivity wallTagActivity2 = this.activity;
        // The request runs on an io thread and its result arrives on the main thread.
        // ResultHandler is built with 21 as its first argument, and the subscription is kept in
        // mDisposables.
        wallTagActivity2.mDisposables.add(ApiService.getInstance().getApi().changeFeedLike(AppPreferences.getInstance(wallTagActivity2).getAuthorize(), AppPreferences.getInstance(wallTagActivity2).getMemberToken(), feed.getFeed_id()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResultHandler(21, wallTagActivity2, feed)));
    }

    @Override
    public final void onFeedDelete(Feed feed) {
        // The member-screen logic lives in WallTagActivity.openMemberDetail.
        WallTagActivity.openMemberDetail(this.activity, feed);
    }

    @Override
    public final void onFeedLike(Feed feed) {
        WallTagActivity wallTagActivity = this.activity;
        int i = WallTagActivity.DEFAULT_POSITION;
        wallTagActivity.getClass();
        // There is no owner check here, so even the member's own feed gets the report menu.
        new MaterialDialog.Builder(this.activity).items(R.array.find_report_detail).itemsCallback(new WallTagSelectionCallback(this.activity, feed)).build().show();
    }

    @Override
    public final void onFeedReport(Feed feed) {
        WallTagActivity wallTagActivity = this.activity;
        int i = WallTagActivity.DEFAULT_POSITION;
        wallTagActivity.getClass();
        // Another member's feed opens the detail screen only when comments are allowed, the member
        // is known and is_chat_bonus is not 1. An is_chat_bonus of 1 blocks it even when comments
        // are on.
        if (feed.getMember() != null && feed.getMember().getMember_id() == AppPreferences.getInstance(wallTagActivity).getMemberInfo().getMember_id()) {
            Bundle bundle = new Bundle();
            bundle.putString("bundle_data", new Gson().toJson(feed));
            ActivityNavigator.startActivityForResult(wallTagActivity, WallDetailActivity.class, bundle, 10112);
        } else if (feed.getIs_allow_comment() != 0 && feed.getMember() != null && feed.getMember().getIs_chat_bonus() != 1) {
            Bundle bundle2 = new Bundle();
            bundle2.putString("bundle_data", new Gson().toJson(feed));
            ActivityNavigator.startActivityForResult(wallTagActivity, WallDetailActivity.class, bundle2, 10112);
        }
    }

    @Override
    public final void onFeedShare(Feed feed) {
        Bundle bundle = new Bundle();
        bundle.putString("bundle_data", new Gson().toJson(feed));
        ActivityNavigator.startActivityForResult(this.activity, WallDetailActivity.class, bundle, 10112);
    }

    /**
     * Refresh events are ignored by this listener.
     */
    @Override
    public final void onRefresh() {
    }

    @Override
    public final void onTagClick(TagListResult.Tag tag) {
        // The tag is changed in place on the current activity, and no new tag screen is started.
        WallTagActivity.changeSearchTag(this.activity, tag);
    }
}
