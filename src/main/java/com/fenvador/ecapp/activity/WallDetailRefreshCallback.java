/*
 * On refresh, resets the page state, empties and redraws the comment list, then calls
 * loadComments, so the reload starts from an empty list.
 */
package com.fenvador.ecapp.activity;

import unnamed.RefreshCallback;

public final class WallDetailRefreshCallback implements RefreshCallback {

    final WallDetailActivity activity;

    public WallDetailRefreshCallback(final WallDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        WallDetailActivity.resetPage(activity);
        activity.feedComments.clear();
        WallDetailActivity.getAdapter(activity).notifyDataSetChanged();
        activity.loadComments();
    }
}
