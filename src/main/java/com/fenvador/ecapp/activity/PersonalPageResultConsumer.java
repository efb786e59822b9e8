/*
 * Handles the two chained requests that load the personal page. Type 0 receives the member
 * profile; on success it stores the member on the activity and in AppPreferences, points the
 * thumbnail adapter at that member, and starts the uploaded-image list request. A new type 1
 * instance receives that reply, replaces the activity's image list, refreshes the thumbnails and
 * then shows the user info. An error in either step hides loading and shows the generic error
 * dialog.
 */
package com.fenvador.ecapp.activity;

import com.fenvador.appv2.R;
import com.fenvador.ecapp.api.ApiService;
import com.fenvador.ecapp.api.result.MemberResult;
import com.fenvador.ecapp.api.result.UploadImageArrayResult;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiConsumer;
import io.reactivex.schedulers.Schedulers;

import unnamed.AppPreferences;

public final class PersonalPageResultConsumer implements BiConsumer {
  public final int type;
  
  public final PersonalPageActivity activity;
  
  public PersonalPageResultConsumer(PersonalPageActivity paramPersonalPageActivity, int paramInt) {
    this.type = paramInt;
    this.activity = paramPersonalPageActivity;
  }
  
  @Override
  public final void accept(Object paramObject1, Object paramObject2) {
    PersonalPageActivity personalPageActivity = this.activity;
    int i = this.type;
    if (i != 0) {
      UploadImageArrayResult uploadImageArrayResult = (UploadImageArrayResult)paramObject1;
      Throwable throwable = (Throwable)paramObject2;
      i = PersonalPageActivity.DEFAULT_VALUE;
      // Loading is hidden before the result check, because this is the last request of the chain
      // whatever the outcome.
      personalPageActivity.setLoadingVisible(false);
      if (!personalPageActivity.handleRequestError(throwable, uploadImageArrayResult)) {
        personalPageActivity.showErrorDialog(R.string.error_text);
      } else {
        // Clearing and then calling addAll refills the same uploadImages list object rather than
        // replacing it, and thumbAdapter is notified right after.
        personalPageActivity.uploadImages.clear();
        personalPageActivity.uploadImages.addAll(uploadImageArrayResult.getData());
        personalPageActivity.thumbAdapter.notifyDataSetChanged();
        // showUserInfo runs only after both replies, so member is already set by the type 0 step.
        personalPageActivity.showUserInfo();
      } 
    } else {
      MemberResult memberResult = (MemberResult)paramObject1;
      Throwable throwable = (Throwable)paramObject2;
      i = PersonalPageActivity.DEFAULT_VALUE;
      if (!personalPageActivity.handleRequestError(throwable, memberResult)) {
        personalPageActivity.setLoadingVisible(false);
        personalPageActivity.showErrorDialog(R.string.error_text);
      } else if (memberResult.getData() == null || memberResult.getData().getMember() == null) {
        // Reached when the call succeeded but carried no data or no member, which is handled like
        // a failure.
        personalPageActivity.setLoadingVisible(false);
        personalPageActivity.showErrorDialog(R.string.error_text);
      } else {
        personalPageActivity.member = memberResult.getData().getMember();
        // Both member-id arguments get the same id, that of the displayed member.
        personalPageActivity.thumbAdapter.setMemberIds(personalPageActivity.member.getMember_id(), personalPageActivity.member.getMember_id());
        AppPreferences.getInstance(personalPageActivity).setMemberInfo(personalPageActivity.member);
        // Loading is left on here, and the type 1 consumer turns it off when the image list
        // arrives.
        Disposable disposable = ApiService.getInstance().getApi().getUploadImageList(AppPreferences.getInstance(personalPageActivity).getAuthorize(), AppPreferences.getInstance(personalPageActivity).getMemberToken()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new PersonalPageResultConsumer(personalPageActivity, 1));
        personalPageActivity.mDisposables.add(disposable);
      } 
    } 
  }
}
