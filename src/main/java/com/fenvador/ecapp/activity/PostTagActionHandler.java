/*
 * Passes tag clicks to the wall-edit activity's tag adapter, and on any change redraws the
 * activity's tag display.
 */
package com.fenvador.ecapp.activity;

import unnamed.PostTagListener;

public final class PostTagActionHandler implements PostTagListener {
    public PostTagActionHandler(WallEditActivity activity) {
        this.activity = activity;
    }

    final WallEditActivity activity;

    @Override
    public final void onTagClick(int index) {
        // A click toggles the selection of the tag at that index in the adapter.
        activity.postTagAdapter.toggleTag(index);
    }

    @Override
    public final void onTagsChanged() {
        // Any change redraws the tags from getSelectedTags(false).
        activity.showPostTags(activity.postTagAdapter.getSelectedTags(false));
    }
}
