/*
 * Serves WomenSubscribeActivity both as its pull-to-refresh callback and as the RxJava result
 * handler for three requests chosen by type. A refresh, or a successful type 0 or other-type
 * request, restarts the member list from page 1. Type 1 receives a page of subscription members.
 * Page 1 replaces the adapter contents or shows the empty layout, and later pages append. Each
 * successful reply advances page and records whether the last page was reached.
 */
package com.fenvador.ecapp.activity;

import com.fenvador.ecapp.api.result.EmptyDataResult;
import com.fenvador.ecapp.api.result.WomenSubscriptionMemberListResult;

import io.reactivex.functions.BiConsumer;

import unnamed.RefreshCallback;

public final class WomenSubscribeCallback implements RefreshCallback, BiConsumer {
  public final int type;
  
  public final WomenSubscribeActivity activity;
  
  public WomenSubscribeCallback(WomenSubscribeActivity paramWomenSubscribeActivity, int paramInt) {
    this.type = paramInt;
    this.activity = paramWomenSubscribeActivity;
  }
  
  @Override
  public void onRefresh() {
    // Setting page to 1 makes the resulting type 1 reply take its replace path instead of
    // appending.
    this.activity.page = 1;
    this.activity.loadMemberList();
  }
  
  @Override
  public void accept(Object paramObject1, Object paramObject2) {
    int i = this.type;
    if (i != 0) {
      if (i != 1) {
        WomenSubscribeActivity womenSubscribeActivity = this.activity;
        EmptyDataResult emptyDataResult = (EmptyDataResult)paramObject1;
        Throwable throwable = (Throwable)paramObject2;
        i = WomenSubscribeActivity.DEFAULT_VALUE;
        womenSubscribeActivity.setLoadingVisible(false);
        // On success the list reloads from the first page. On failure only the loading indicator
        // is hidden.
        if (womenSubscribeActivity.handleRequestError(throwable, emptyDataResult)) {
          womenSubscribeActivity.page = 1;
          womenSubscribeActivity.loadMemberList();
        } 
      } else {
        boolean bool2;
        WomenSubscribeActivity womenSubscribeActivity = this.activity;
        WomenSubscriptionMemberListResult womenSubscriptionMemberListResult = (WomenSubscriptionMemberListResult)paramObject1;
        Throwable throwable = (Throwable)paramObject2;
        i = WomenSubscribeActivity.DEFAULT_VALUE;
        womenSubscribeActivity.setLoadingVisible(false);
        if (!womenSubscribeActivity.handleRequestError(throwable, womenSubscriptionMemberListResult))
          return; 
        // There is no more data when data is null or its size differs from the limit. For example,
        // limit "10" with 10 members keeps paging, while 4 members ends it.
        if (womenSubscriptionMemberListResult.getData() != null && String.valueOf(womenSubscriptionMemberListResult.getData().size()).equals(womenSubscriptionMemberListResult.getLimit())) {
          bool2 = false;
        } else {
          bool2 = true;
        } 
        // Only page 1 with null data shows the empty layout. A later page with null data leaves
        // the list as it was but still sets the bottom flag.
        if (womenSubscribeActivity.page == 1) {
          womenSubscribeActivity.groupAdapter.clear();
          if (womenSubscriptionMemberListResult.getData() != null) {
            womenSubscribeActivity.groupAdapter.setData(womenSubscriptionMemberListResult.getData());
            womenSubscribeActivity.layoutEmptyData.setVisibility(8);
            womenSubscribeActivity.rvGroup.setVisibility(0);
            if (bool2)
              womenSubscribeActivity.groupAdapter.showNoMoreData(); 
          } else {
            womenSubscribeActivity.layoutEmptyData.setVisibility(0);
            womenSubscribeActivity.rvGroup.setVisibility(8);
          } 
        } else if (womenSubscriptionMemberListResult.getData() != null) {
          womenSubscribeActivity.groupAdapter.addData(womenSubscriptionMemberListResult.getData());
          if (bool2)
            womenSubscribeActivity.groupAdapter.showNoMoreData(); 
        } 
        womenSubscribeActivity.scrollBottomUtil.setIsBeenBottom(bool2);
        // page advances after every successful reply, even an empty first page, for example from 1
        // to 2.
        womenSubscribeActivity.page++;
      } 
    } else {
      WomenSubscribeActivity womenSubscribeActivity = this.activity;
      EmptyDataResult emptyDataResult = (EmptyDataResult)paramObject1;
      Throwable throwable = (Throwable)paramObject2;
      i = WomenSubscribeActivity.DEFAULT_VALUE;
      womenSubscribeActivity.setLoadingVisible(false);
      if (womenSubscribeActivity.handleRequestError(throwable, emptyDataResult)) {
        womenSubscribeActivity.page = 1;
        womenSubscribeActivity.loadMemberList();
      } 
    } 
  }
}
