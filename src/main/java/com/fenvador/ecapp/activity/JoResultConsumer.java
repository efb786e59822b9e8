/*
 * Receives RxJava results, as a value and an error, for three requests chosen by type, and updates
 * the calling activity on the main thread. Type 0 and type 1 handle requests on the local member's
 * own join (myJoin) in JoActivity. Any other type appends a page of withdrawal records to
 * ApplyRewardActivity. The finish flag decides what follows success: for the join types it opens
 * the join editor, and for the withdrawal list it refreshes the member's own info.
 */
package com.fenvador.ecapp.activity;

import com.fenvador.ecapp.api.ApiService;
import com.fenvador.ecapp.api.result.EmptyDataResult;
import com.fenvador.ecapp.api.result.WithDrawListResult;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiConsumer;
import io.reactivex.schedulers.Schedulers;

import unnamed.ActivityNavigator;
import unnamed.AppPreferences;
import unnamed.Gender;
import unnamed.LeaveMessageDialog;
import unnamed.MemberUtils;

public final class JoResultConsumer implements BiConsumer {
  /**
   * For types 0 and 1, true opens JoEditActivity after success. For other types, true chains a
   * getMyInfo request.
   */
  public final boolean finish;
  
  public final int type;
  
  public final BaseActivity activity;
  
  public JoResultConsumer(BaseActivity paramBaseActivity, boolean paramBoolean, int paramInt) {
    this.type = paramInt;
    this.activity = paramBaseActivity;
    this.finish = paramBoolean;
  }
  
  @Override
  public final void accept(Object paramObject1, Object paramObject2) {
    boolean bool = this.finish;
    int j = this.type;
    if (j != 0) {
      if (j != 1) {
        WithDrawListResult withDrawListResult = (WithDrawListResult)paramObject1;
        Throwable throwable = (Throwable)paramObject2;
        int k = ApplyRewardActivity.DEFAULT_TYPE;
        ApplyRewardActivity applyRewardActivity = (ApplyRewardActivity)this.activity;
        // handleRequestError returns true when the request succeeded. On failure only the loading
        // indicator is hidden.
        if (!applyRewardActivity.handleRequestError(throwable, withDrawListResult)) {
          applyRewardActivity.setLoadingVisible(false);
        } else {
          // fewer items than the page limit means the last page was reached
          boolean noMoreData = !String.valueOf(withDrawListResult.getData().size()).equals(withDrawListResult.getLimit());
          // For example, limit "20" with 20 items leaves paging open, while 7 items marks the list
          // as at its bottom.
          applyRewardActivity.scrollBottomUtil.setIsBeenBottom(noMoreData);
          applyRewardActivity.page++;
          applyRewardActivity.withdraws.addAll(withDrawListResult.getData());
          applyRewardActivity.mAdapter.notifyDataSetChanged();
          // The loading indicator stays on while getMyInfo runs, and ApplyRewardResultCallback
          // with code 1 receives that reply.
          if (bool) {
            String str = AppPreferences.getInstance(applyRewardActivity).getAuthorize();
            String str1 = AppPreferences.getInstance(applyRewardActivity).getMemberToken();
            Disposable disposable = ApiService.getInstance().getApi().getMyInfo(str, str1).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApplyRewardResultCallback(applyRewardActivity, 1));
            applyRewardActivity.mDisposables.add(disposable);
          } else {
            applyRewardActivity.setLoadingVisible(false);
          } 
        } 
      } else {
        EmptyDataResult emptyDataResult = (EmptyDataResult)paramObject1;
        Throwable throwable = (Throwable)paramObject2;
        int k = JoActivity.DEFAULT_ZERO;
        JoActivity joActivity = (JoActivity)this.activity;
        // Loading is hidden before the check, so it also goes away on failure.
        joActivity.setLoadingVisible(false);
        if (joActivity.handleRequestError(throwable, emptyDataResult)) {
          // Clears the stored join and dismisses the dialog in joEndController, which the type 0
          // path creates and shows.
          joActivity.myJoin = null;
          joActivity.refreshOwnJoStatus();
          joActivity.joEndController.dismiss();
          if (bool)
            ActivityNavigator.startActivityForResult(joActivity, JoEditActivity.class, 10113); 
        } 
      } 
    } else {
      EmptyDataResult emptyDataResult = (EmptyDataResult)paramObject1;
      Throwable throwable = (Throwable)paramObject2;
      int k = JoActivity.DEFAULT_ZERO;
      JoActivity joActivity = (JoActivity)this.activity;
      joActivity.setLoadingVisible(false);
      if (joActivity.handleRequestError(throwable, emptyDataResult)) {
        // The join id must be read before myJoin is cleared, because the dialog callback below
        // needs it.
        int i = joActivity.myJoin.getJoin_id();
        joActivity.myJoin = null;
        // Members who are not women, and women with isGuaranteed set, finish at once. Other women
        // get the leave-message dialog first. In every case myJoin is already cleared.
        if (MemberUtils.getMemberType(joActivity.getApplicationContext()) != Gender.WOMAN) {
          joActivity.refreshOwnJoStatus();
          if (bool)
            ActivityNavigator.startActivityForResult(joActivity, JoEditActivity.class, 10113); 
        } else if (joActivity.isGuaranteed) {
          joActivity.myJoin = null;
          joActivity.refreshOwnJoStatus();
          if (bool)
            ActivityNavigator.startActivityForResult(joActivity, JoEditActivity.class, 10113);
        } else {
          // The dialog is built once; its callback is set on every show, so it carries this
          // join's id and finish flag.
          if (joActivity.joEndController == null) {
            joActivity.joEndController = new LeaveMessageDialog(joActivity);
          } 
          joActivity.joEndController.setCallback(new JoEndCallback(joActivity, i, bool));
          joActivity.joEndController.show();
        } 
      } 
    } 
  }
}
