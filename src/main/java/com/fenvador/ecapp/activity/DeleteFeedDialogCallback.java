/*
 * Runs when the positive button of the delete dialog built by WallPostOptionsListener is pressed.
 * It deletes the post that WallDetailActivity is currently showing, with the stored authorization
 * and member token, on the io scheduler. The result is delivered on the main thread to an
 * ApiResultConsumer of mode 4.
 */
package com.fenvador.ecapp.activity;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.fenvador.ecapp.api.ApiService;
import com.fenvador.ecapp.api.data.Feed;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import unnamed.ApiResultConsumer;
import unnamed.AppPreferences;

public final class DeleteFeedDialogCallback implements MaterialDialog.SingleButtonCallback
{
    final WallDetailActivity activity;

    public DeleteFeedDialogCallback(final WallDetailActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(final MaterialDialog materialDialog, final DialogAction dialogAction)
    {
        // The feed is read when the button is pressed, not when the dialog was built, so it must
        // still be set at that moment.
        final Feed feed = activity.feed;

        activity.setLoadingVisible(true);

        final Disposable disposable = ApiService.getInstance().getApi().deleteFeed(
                AppPreferences.getInstance(activity).getAuthorize(),
                AppPreferences.getInstance(activity).getMemberToken(),
                feed.getFeed_id())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiResultConsumer(activity, 4));

        activity.mDisposables.add(disposable);
    }
}
