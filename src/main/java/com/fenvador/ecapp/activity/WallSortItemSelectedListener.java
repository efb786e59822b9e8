/*
 * Switches the wall's sort order from spinner positions: position 0 means not sorted by creation
 * time, and position 1 means sorted by it. A switch clears the feed list of the current page type,
 * resets its page, rebinds and refreshes the adapter, flips isSortByCreateTime and reloads feeds.
 * Picking the order already in use, or any other position, changes nothing.
 */
package com.fenvador.ecapp.activity;

import android.view.View;
import android.widget.AdapterView;

public final class WallSortItemSelectedListener implements AdapterView.OnItemSelectedListener {
  final WallActivity activity;

  public WallSortItemSelectedListener(WallActivity paramWallActivity) {
    this.activity = paramWallActivity;
  }

  @Override
  public final void onItemSelected(AdapterView<?> paramAdapterView, View paramView, int paramInt, long paramLong) {
    // For example, position 0 while the flag is already false, or position 1 while it is true,
    // returns without touching the lists.
    if (paramInt != 0) {
      if (paramInt == 1) {
        if (!this.activity.isSortByCreateTime) {
          // selectPageType 0 uses the left feed list, and any other value uses the middle one.
          if (this.activity.selectPageType == 0) {
            WallActivity.getLeftFeeds(this.activity).clear();
            WallActivity.resetLeftFeedPage(this.activity);
            this.activity.wallAdapter.setData(WallActivity.getLeftFeeds(this.activity), false);
          } else {
            WallActivity.getMiddleFeeds(this.activity).clear();
            WallActivity.resetMiddleFeedPage(this.activity);
            this.activity.wallAdapter.setData(WallActivity.getMiddleFeeds(this.activity), false);
          } 
          this.activity.wallAdapter.notifyDataSetChanged();
        } else {
          return;
        } 
        // The flag changes before loadFeeds runs, so any read of isSortByCreateTime during the
        // load gets the new order.
        this.activity.isSortByCreateTime = true;
        this.activity.loadFeeds();
      } 
    } else if (this.activity.isSortByCreateTime) {
      if (this.activity.selectPageType == 0) {
        WallActivity.getLeftFeeds(this.activity).clear();
        WallActivity.resetLeftFeedPage(this.activity);
        this.activity.wallAdapter.setData(WallActivity.getLeftFeeds(this.activity), false);
      } else {
        WallActivity.getMiddleFeeds(this.activity).clear();
        WallActivity.resetMiddleFeedPage(this.activity);
        this.activity.wallAdapter.setData(WallActivity.getMiddleFeeds(this.activity), false);
      }
      this.activity.wallAdapter.notifyDataSetChanged();
      this.activity.isSortByCreateTime = false;
      this.activity.loadFeeds();
    }
  }

  @Override
  public final void onNothingSelected(AdapterView<?> paramAdapterView) {}
}
