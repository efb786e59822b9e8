/*
 * Runs one of three UI-thread tasks chosen by the type code, and the meaning of both the activity
 * and task fields depends on that code. Code 0 shows the task string as a long toast on the call
 * screen. Code 1 handles a member joining the call: it either switches the screen to its in-call
 * look or, for the creator seeing its own id, confirms the join with the server. Any other code
 * marks the conversation held in task as read through the chat activity's database.
 */
package com.fenvador.ecapp.activity;

import android.widget.Toast;

import com.fenvador.appv2.R;
import com.fenvador.ecapp.api.ApiService;
import com.fenvador.ecapp.api.body.ConfirmJoinBody;
import com.fenvador.ecapp.api.data.Conversation;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import unnamed.AgreedCallConsumer;
import unnamed.AppPreferences;

public final class ActivityTaskRunnable implements Runnable {
  /**
   * Selects the branch in run: 0 and 1 are call tasks, and every other value is the chat read
   * task.
   */
  public final int type;

  /**
   * Holds a CallActivityCallback for codes 0 and 1 and a ChatMessageListener otherwise, and run
   * casts it to match.
   */
  public final Object activity;

  public final Object task;

  public ActivityTaskRunnable(int paramInt, Object paramObject1, Object paramObject2) {
    this.type = paramInt;
    this.activity = paramObject1;
    this.task = paramObject2;
  }

  @Override
  public final void run() {
    switch (this.type)
    {
      default:
        ChatActivity.getDb(((ChatMessageListener)this.activity).chatActivity).getConversationDao().markAsRead(((Conversation)this.task).getId());
        break;
      case 1:
        CallActivityCallback callActivityCallback = (CallActivityCallback)this.activity;
        // The joined id arrives as a string, so the local member id is turned into a string before
        // comparing. For example, local id 42 and joined "57" means the other side arrived.
        if (!String.valueOf(CallActivity.getLocalMember(callActivityCallback.activity).getMember_id()).equals((String)this.task)) {
          CallActivity.markCallConnected(callActivityCallback.activity);
          // Style 1 is bold and size unit 2 is scaled pixels, so the status shows as bold 20sp
          // yellow text.
          CallActivity.getTxtStatus(callActivityCallback.activity).setTextColor(callActivityCallback.activity.getResources().getColor(R.color.yellow_ffc400, null));
          CallActivity.getTxtStatus(callActivityCallback.activity).setTypeface(null, 1);
          CallActivity.getTxtStatus(callActivityCallback.activity).setTextSize(2, 20.0F);
          CallActivity.getTxtStatus(callActivityCallback.activity).setText(callActivityCallback.activity.getString(R.string.in_call));
          callActivityCallback.activity.setControlsVisible(true);
        } else if (CallActivity.isCallCreator(callActivityCallback.activity)) {
          // Reached only when the joined id is the local member's own and the local member created
          // the call. A non-creator seeing its own id does nothing.
          CallActivity callActivity = callActivityCallback.activity;
          int i = CallActivity.getCallRecordId(callActivity);
          callActivity.setLoadingVisible(true);
          ConfirmJoinBody confirmJoinBody = new ConfirmJoinBody();
          confirmJoinBody.setCall_record_id(i);
          // AgreedCallConsumer receives the reply on the main thread, and the disposable is kept
          // in mDisposables with the activity's other requests.
          Disposable disposable = ApiService.getInstance().getApi().confirmJoin(AppPreferences.getInstance(callActivity).getAuthorize(), AppPreferences.getInstance(callActivity).getMemberToken(), confirmJoinBody).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new AgreedCallConsumer(callActivity, 2));
          callActivity.mDisposables.add(disposable);
        }
        break;
      case 0:
        Toast.makeText(((CallActivityCallback)this.activity).activity, (String)this.task, 1).show();
        break;
    }
  }
}
