/*
 * Opens the member detail screen for the author of a wall comment: the clicked view's tag holds
 * the FeedComment, and the adapter's owning WallDetailActivity does the navigation.
 */
package com.fenvador.ecapp.activity;

import android.view.View;

import com.fenvador.ecapp.api.data.FeedComment;

public final class CommentMemberClickListener implements View.OnClickListener {
    final WallCommentAdapter adapter;

    public CommentMemberClickListener(WallCommentAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View v) {
        // The tag must be a FeedComment set by the adapter; any other object makes the cast throw.
        FeedComment comment = (FeedComment) v.getTag();
        WallDetailActivity activity = adapter.owner;
        activity.openMemberDetail(comment.getComment_member());
    }
}
