/*
 * Runs when the delete confirmation button is pressed and asks the server to delete the feed
 * captured at construction. The response goes to WallFeedResultConsumer with case 1, together with
 * the activity and that feed.
 */
package com.fenvador.ecapp.activity;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.fenvador.ecapp.api.ApiService;
import com.fenvador.ecapp.api.data.Feed;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import unnamed.AppPreferences;
import unnamed.WallFeedResultConsumer;

public final class WallFeedDeleteCallback implements MaterialDialog.SingleButtonCallback {
    final WallActivity activity;
    final Feed feed;

    public WallFeedDeleteCallback(WallActivity activity, Feed feed) {
        this.activity = activity;
        this.feed = feed;
    }

    @Override
    public final void onClick(MaterialDialog dialog, DialogAction action) {

        BaseActivity baseActivity = activity;
        int n = WallActivity.TYPE_LEFT_PAGE;

        // Runs on the io scheduler and delivers on the main thread, authorized with the stored
        // authorize value and member token.
        Disposable disposable = ApiService.getInstance().getApi().deleteFeed(
                AppPreferences.getInstance(baseActivity).getAuthorize(),
                AppPreferences.getInstance(baseActivity).getMemberToken(),
                feed.getFeed_id()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new WallFeedResultConsumer(activity, feed, 1));
        // Tracked in the activity's mDisposables like its other requests.
        baseActivity.mDisposables.add(disposable);
    }
}
