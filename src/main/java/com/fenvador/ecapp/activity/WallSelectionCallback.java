/*
 * Reacts to a choice in the wall's title dialog. Choosing the current option does nothing. A new
 * option is stored, then the left feed list, its page and the bottom flag are reset before feeds
 * load again and the adapter is refreshed.
 */
package com.fenvador.ecapp.activity;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;

public final class WallSelectionCallback implements MaterialDialog.ListCallbackSingleChoice {
  final WallActivity activity;
  
  public WallSelectionCallback(WallActivity paramWallActivity) {
    this.activity = paramWallActivity;
  }
  
  @Override
  public final boolean onSelection(MaterialDialog paramMaterialDialog, View paramView, int paramInt, CharSequence paramCharSequence) {
    // Comparing against the stored index avoids clearing and reloading the list that is already
    // shown.
    if (paramInt == WallActivity.getCurrentTitleOptionIndex(this.activity))
      return false;
    WallActivity.setCurrentTitleOptionIndex(this.activity, paramInt);
    WallActivity.getLeftFeeds(this.activity).clear();
    WallActivity.resetLeftFeedPage(this.activity);
    this.activity.scrollBottomUtil.setIsBeenBottom(false);
    this.activity.loadFeeds();
    this.activity.wallAdapter.notifyDataSetChanged();
    return false;
  }
}
