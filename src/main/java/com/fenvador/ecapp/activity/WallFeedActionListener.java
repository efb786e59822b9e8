/*
 * Answers the feed actions raised on WallActivity's wall list. One action sends a like-change
 * request for the feed and hands the response to LikeResultConsumer on the main thread. The other
 * actions open another screen or a menu. Screens that receive a feed get it as JSON under
 * "bundle_data". Which screen or menu opens often depends on whether the feed's member is the
 * signed-in member.
 */
package com.fenvador.ecapp.activity;

import android.os.Bundle;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.Gson;
import com.fenvador.appv2.R;
import com.fenvador.ecapp.api.ApiService;
import com.fenvador.ecapp.api.data.Feed;
import com.fenvador.ecapp.api.data.Member;
import com.fenvador.ecapp.api.result.TagListResult;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import unnamed.ActivityNavigator;
import unnamed.AppPreferences;
import unnamed.FeedActionListener;
import unnamed.Gender;
import unnamed.LikeResultConsumer;
import unnamed.MemberUtils;
import unnamed.WallEditItemCallback;
import unnamed.WallReportItemCallback;

public final class WallFeedActionListener implements FeedActionListener {
    final WallActivity activity;

    public WallFeedActionListener(WallActivity wallActivity) {
        this.activity = wallActivity;
    }

    @Override
    public final void onFeedOpen(Feed feed) {
        WallActivity wallActivity = this.activity;
        int i = WallActivity.TYPE_LEFT_PAGE;
        // The loading indicator is shown before the request is sent. LikeResultConsumer then
        // receives the response together with the feed.
        wallActivity.setLoadingVisible(true);
        WallActivity wallActivity2 = this.activity;
        // The request runs on an io thread and its result arrives on the main thread. Adding the
        // subscription to mDisposables ties it to the activity's disposable set.
        wallActivity2.mDisposables.add(ApiService.getInstance().getApi().changeFeedLike(AppPreferences.getInstance(wallActivity2).getAuthorize(), AppPreferences.getInstance(wallActivity2).getMemberToken(), feed.getFeed_id()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new LikeResultConsumer(wallActivity2, feed, 0)));
    }

    @Override
    public final void onFeedDelete(Feed feed) {
        WallActivity wallActivity = this.activity;
        int i = WallActivity.TYPE_LEFT_PAGE;
        wallActivity.getClass();
        // A feed with no member opens nothing.
        Member member = feed.getMember();
        // Women may not open the profile of another male member
        if (member != null && !(MemberUtils.getMemberType(wallActivity.getApplicationContext()) == Gender.WOMAN && 1 == member.getMember_male() && member.getMember_id() != wallActivity.localMember.getMember_id())) {
            Bundle bundle = new Bundle();
            bundle.putInt("bundle_data", feed.getMember().getMember_id());
            // Only the member id is sent, not the feed. Request code 10114 identifies the result
            // when FindDetailActivity returns.
            ActivityNavigator.startActivityForResult(wallActivity, FindDetailActivity.class, bundle, 10114);
        }
    }

    @Override
    public final void onFeedLike(Feed feed) {
        WallActivity wallActivity = this.activity;
        int i = WallActivity.TYPE_LEFT_PAGE;
        wallActivity.getClass();
        Member member = feed.getMember();
        // Ownership here is judged against localMember. A feed with no member counts as someone
        // else's and gets the report menu; only the member's own feeds get the edit menu.
        if (member == null || member.getMember_id() != wallActivity.localMember.getMember_id()) {
            new MaterialDialog.Builder(this.activity).items(R.array.find_report_detail).itemsCallback(new WallReportItemCallback(this.activity, feed)).build().show();
        } else {
            new MaterialDialog.Builder(this.activity).items(R.array.wall_edit_items).itemsCallback(new WallEditItemCallback(this.activity, feed)).build().show();
        }
    }

    @Override
    public final void onFeedReport(Feed feed) {
        WallActivity wallActivity = this.activity;
        int i = WallActivity.TYPE_LEFT_PAGE;
        wallActivity.getClass();
        // Ownership here is read from AppPreferences member info rather than localMember. An own
        // feed always opens the detail screen. Another member's feed opens it only when
        // is_allow_comment is non-zero, so a value of 0 opens nothing.
        if (feed.getMember() != null && feed.getMember().getMember_id() == AppPreferences.getInstance(wallActivity).getMemberInfo().getMember_id()) {
            Bundle bundle = new Bundle();
            bundle.putString("bundle_data", new Gson().toJson(feed));
            ActivityNavigator.startActivityForResult(wallActivity, WallDetailActivity.class, bundle, 10112);
        } else if (feed.getIs_allow_comment() != 0) {
            Bundle bundle2 = new Bundle();
            bundle2.putString("bundle_data", new Gson().toJson(feed));
            ActivityNavigator.startActivityForResult(wallActivity, WallDetailActivity.class, bundle2, 10112);
        }
    }

    @Override
    public final void onFeedShare(Feed feed) {
        Bundle bundle = new Bundle();
        // This action always opens the detail screen, with no owner or comment check.
        bundle.putString("bundle_data", new Gson().toJson(feed));
        ActivityNavigator.startActivityForResult(this.activity, WallDetailActivity.class, bundle, 10112);
    }

    @Override
    public final void onRefresh() {
        WallActivity wallActivity = this.activity;
        int i = WallActivity.TYPE_LEFT_PAGE;
        // This refresh event opens the activity's edit dialog; it does not reload the list.
        wallActivity.showEditDialog();
    }

    @Override
    public final void onTagClick(TagListResult.Tag tag) {
        Bundle bundle = new Bundle();
        // The tag travels as JSON under "tag_data", not "bundle_data", and the tag screen starts
        // without a result code.
        bundle.putString("tag_data", new Gson().toJson(tag));
        ActivityNavigator.startActivity(this.activity, WallTagActivity.class, bundle);
    }
}
