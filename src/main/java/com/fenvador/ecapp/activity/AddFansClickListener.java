/*
 * Handles the confirm tap on the recommendation screen. When members are selected, it sends their
 * ids to the server to add them as fans and hands the reply to AddFansResultConsumer; otherwise it
 * just closes the activity. The loading indicator is turned on before the request, and the
 * subscription is kept in the activity's mDisposables.
 */
package com.fenvador.ecapp.activity;

import android.view.View;

import com.fenvador.ecapp.api.ApiService;
import com.fenvador.ecapp.api.body.FriendsIdBody;
import com.fenvador.ecapp.api.data.Member;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import unnamed.AddFansResultConsumer;
import unnamed.AppPreferences;

public final class AddFansClickListener implements android.view.View.OnClickListener {
  final WomenRecommandActivity activity;
  
  public AddFansClickListener(WomenRecommandActivity paramWomenRecommandActivity) {
    this.activity = paramWomenRecommandActivity;
  }
  
  @Override
  public final void onClick(View paramView) {
    WomenRecommandActivity womenRecommandActivity = this.activity;
    // With nothing selected there is nothing to send, so the screen finishes instead.
    if (womenRecommandActivity.mAdapter.getSelectedMembers().size() > 0) {
      ArrayList arrayList = womenRecommandActivity.mAdapter.getSelectedMembers();
      ArrayList<Integer> list = new ArrayList<>();
      int size = arrayList.size();
      int i = 0;
      // Copies each selected Member's id into a plain Integer list, the shape FriendsIdBody takes.
      // For example, three selected members give three ids in the adapter's list order.
      while (i < size) {
        Object object = arrayList.get(i);
        i++;
        list.add(Integer.valueOf(((Member)object).getMember_id()));
      }
      FriendsIdBody friendsIdBody = new FriendsIdBody();
      friendsIdBody.setFriend_id(list);
      womenRecommandActivity.setLoadingVisible(true);
      Disposable disposable = ApiService.getInstance().getApi().addFansList(AppPreferences.getInstance(womenRecommandActivity).getAuthorize(), AppPreferences.getInstance(womenRecommandActivity).getMemberToken(), friendsIdBody).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new AddFansResultConsumer(this.activity));
      womenRecommandActivity.mDisposables.add(disposable);
      return;
    } 
    womenRecommandActivity.finish();
  }
}
