/*
 * Handles a choice in the feed options list dialog by sending a report for the activity's current
 * feed, with the chosen item's text as the report content.
 */
package com.fenvador.ecapp.activity;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.fenvador.ecapp.api.data.Feed;

public final class FeedOptionSelectListener implements MaterialDialog.ListCallback {
    final WallDetailActivity activity;

    public FeedOptionSelectListener(WallDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
        Feed feed = activity.feed;

        // Nothing is sent while the feed or its member is not loaded yet.
        if (feed == null || feed.getMember() == null) {
            return;
        }

        activity.sendReport(5,
                activity.feed.getFeed_id(), text.toString());
    }
}
