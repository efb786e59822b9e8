/*
 * Handles the end-of-jo dialog for one join. Closing refreshes the owner's jo status and dismisses
 * joEndController. Sending posts a comfort message for joinId. The isNewJo flag fixed at
 * construction decides whether closing opens JoEditActivity, and it is passed to JoResultConsumer
 * after a send.
 */
package com.fenvador.ecapp.activity;

import com.fenvador.ecapp.api.ApiService;
import com.fenvador.ecapp.api.body.ComforMessageBody;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import unnamed.ActivityNavigator;
import unnamed.AppPreferences;
import unnamed.JoEndListener;

public final class JoEndCallback implements JoEndListener {
   final JoActivity owner;
   final int joinId;
   final boolean isNewJo;

   public JoEndCallback(JoActivity activity, int joinId, boolean isNewJo) {
       this.owner = activity;
       this.joinId = joinId;
       this.isNewJo = isNewJo;
   }

   public void onClose() {
       JoActivity activity = this.owner;
       int defaultZero = JoActivity.DEFAULT_ZERO;
       activity.refreshOwnJoStatus();
       activity.joEndController.dismiss();
       // The refresh and dismiss always run first; only for a new jo does the editor then start
       // for result with request code 10113.
       if (this.isNewJo) {
           // Open the editor so the user can create a new jo
           ActivityNavigator.startActivityForResult(this.owner, JoEditActivity.class, 10113);
       }
   }

    public void onSendComfortMessage(String message) {
        BaseActivity activity = this.owner;
        int id = this.joinId;
        boolean newJo = this.isNewJo;
        int defaultZero = JoActivity.DEFAULT_ZERO;
        ComforMessageBody body = new ComforMessageBody();
        body.setJoin_id(id);
        body.setMessage(message);
        activity.setLoadingVisible(true);
        // The body carries the join id and the free text; the response arrives on the main thread
        // at JoResultConsumer with newJo and code 1.
        Disposable disposable = ApiService.getInstance().getApi()
                .sendComfortMessages(
                        AppPreferences.getInstance(activity).getAuthorize(),
                        AppPreferences.getInstance(activity).getMemberToken(),
                        body)
               .subscribeOn(Schedulers.io())
               .observeOn(AndroidSchedulers.mainThread())
               .subscribe(new JoResultConsumer(this.owner, newJo, 1));
       activity.mDisposables.add(disposable);
   }

}
