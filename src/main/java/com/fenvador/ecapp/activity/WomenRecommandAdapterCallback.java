/*
 * Forwards each item change from the recommendation list to the adapter, flipping that position's
 * selection. AddFansClickListener later reads the selection as the chosen members.
 */
package com.fenvador.ecapp.activity;

import unnamed.PositionListener;

public final class WomenRecommandAdapterCallback implements PositionListener {
  final WomenRecommandActivity activity;
  
  public WomenRecommandAdapterCallback(WomenRecommandActivity paramWomenRecommandActivity) {
    this.activity = paramWomenRecommandActivity;
  }
  
  @Override
  public final void onItemChanged(int paramInt) {
    this.activity.mAdapter.toggleSelection(paramInt);
  }
}
