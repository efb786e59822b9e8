/*
 * Carries out the actions of ChatDetailActivity's message list: selection, clicks on others' and
 * own messages, avatar taps, friend-request replies and resends. Click handlers first hide the
 * input panel, then branch on message_type. Some branches open another activity with a Bundle;
 * others turn on the loading indicator and start an RxJava request. That request runs on the io
 * scheduler, delivers on the main thread to a consumer class, and is held in the activity's
 * mDisposables. Each request reads the authorize value and member token from AppPreferences.
 */
package com.fenvador.ecapp.activity;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.fenvador.appv2.R;
import com.fenvador.ecapp.api.ApiService;
import com.fenvador.ecapp.api.body.FriendReplyBody;
import com.fenvador.ecapp.api.data.Friend;
import com.fenvador.ecapp.api.data.Message;
import com.fenvador.ecapp.utils.NativeCrypto;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import unnamed.ActivityNavigator;
import unnamed.AppPreferences;
import unnamed.ChatDetailCallback2;
import unnamed.ChatMessageListener;
import unnamed.ChatResultConsumer;

public final class ChatMessageActions implements ChatMessageListener {
   final ChatDetailActivity owner;

   public ChatMessageActions(ChatDetailActivity activity) {
       this.owner = activity;
   }

    public void onMessageSelected(Message message, boolean selected) {
        // Passes the selection straight to the static ChatDetailActivity.respondToCall together
        // with the owner.
        ChatDetailActivity.respondToCall(this.owner, message, selected);
    }

    public void onMessageClick(Message message) {
        ChatDetailActivity activity = this.owner;
        int defaultValue = ChatDetailActivity.DEFAULT_VALUE;
        activity.hideInputPanel();
        // A message with no sender does nothing beyond hiding the input panel.
        if (message.getSender() != null) {
            // Messages from other members need VIP to be opened
            if (message.getSender().getMember_id() != AppPreferences.getInstance(this.owner).getMemberInfo().getMember_id() && ChatDetailActivity.getIsShowPrivacyMessage(this.owner)) {
                this.owner.showVipDialog(R.string.vip_title_see_message);
            } else {
                Bundle bundle;
                // Type 2 fetches the feed named by relation_id; the result goes to
                // ApiResultHandler with code 1.
                if (message.getMessage_type() == 2) {
                    activity = this.owner;
                    activity.setLoadingVisible(true);
                    Disposable disposale = ApiService.getInstance()
                            .getApi()
                            .getFeed(
                                    AppPreferences.getInstance(activity).getAuthorize(),
                                    AppPreferences.getInstance(activity).getMemberToken(),
                                    message.getRelation_id())
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new ApiResultHandler(this, 1));
                    activity.mDisposables.add(disposale);
                } else if (message.getMessage_type() == 1) {
                    bundle = new Bundle();
                    // Type 1 opens JoActivity with is_show_my_jo set to true.
                    bundle.putBoolean("is_show_my_jo", true);
                    ActivityNavigator.startActivityWithBundle(this.owner, JoActivity.class, bundle);
                } else if (message.getMessage_type() == 3) {
                    bundle = new Bundle();
                    // Type 3 opens FindDetailActivity for the message's user_id under
                    // "bundle_data", the same route as an avatar tap.
                    bundle.putInt("bundle_data", message.getUser_id());
                    ActivityNavigator.startActivityWithBundle(this.owner, FindDetailActivity.class, bundle);
                } else if (message.getType().equals("image")) {
                    ChatDetailActivity.showChatImagePanel(this.owner, message.getFile_path());
                }
            }
        }
    }

   public void onFriendReply(final Message message, final boolean reply) {
       // Only friend_id is set on this Friend, copied from the message's user_id, and it is read
       // back for the body.
       final Friend friend = new Friend();
       friend.setFriend_id(message.getUser_id());
       final BaseActivity activity = this.owner;
       int defaultValue = ChatDetailActivity.DEFAULT_VALUE;
       activity.setLoadingVisible(true);
       FriendReplyBody body = new FriendReplyBody();
       body.setFriend_id(friend.getFriend_id());
       // True maps to 1 and false to 0. temp_message_id ties the answer to this message's id.
       body.setReply_result((reply ? 1 : 0));
       body.setTemp_message_id(message.getId());
       Disposable disposale =  ApiService.getInstance()
               .getApi()
               .friendReply(AppPreferences.getInstance(activity).getAuthorize(), AppPreferences.getInstance(activity).getMemberToken(), body)
               .subscribeOn(Schedulers.io())
               .observeOn(AndroidSchedulers.mainThread())
               .subscribe(
                       new ChatResultConsumer(
                               this.owner,
                               message,
                               2));
       activity.mDisposables.add(disposale);
   }

   public void onAvatarClick(Message message) {
       ChatDetailActivity activity = this.owner;
       int defaultValue = ChatDetailActivity.DEFAULT_VALUE;
       activity.hideInputPanel();
       Bundle bundle = new Bundle();
       // Opens the sender's profile in FindDetailActivity by the message's user_id, whatever the
       // message type.
       bundle.putInt("bundle_data", message.getUser_id());
       ActivityNavigator.startActivityWithBundle(this.owner, FindDetailActivity.class, bundle);
   }

   public void onResend(Message message) {
       // Resends go back through sendMessage2 with the same type string. Image and voice rebuild a
       // Uri from the stored file path, text passes null, and any other type is ignored. Switching
       // on a null type throws NullPointerException.
       switch (message.getType()) {
          case "text": {
              ChatDetailActivity activity = this.owner;
              int defaultValue = ChatDetailActivity.DEFAULT_VALUE;
              activity.sendMessage2("text", message, null);
              break;
          }
          case "image": {
              ChatDetailActivity activity = this.owner;
              int defaultValue = ChatDetailActivity.DEFAULT_VALUE;
              activity.sendMessage2("image", message, Uri.parse(message.getFile_path()));
              break;
          }
          case "voice": {
              ChatDetailActivity activity = this.owner;
              int defaultValue = ChatDetailActivity.DEFAULT_VALUE;
              activity.sendMessage2("voice", message, Uri.parse(message.getFile_path()));
              break;
          }
          default:
              break;
       }

   }

    public void onSelfMessageClick(Message message) {
        ChatDetailActivity activity = this.owner;
        int defaultValue = ChatDetailActivity.DEFAULT_VALUE;
        activity.hideInputPanel();
        // Own messages act only when the body decrypts through NativeCrypto.aesDecrypt to a
        // non-empty string and the type is not 2.
        if (!TextUtils.isEmpty(NativeCrypto.aesDecrypt(message.getBody())) && message.getMessage_type() != 2) {
            if (message.getMessage_type() == 1) {
                activity = this.owner;
                activity.setLoadingVisible(true);
                // Type 1 asks for join info by the message id, not relation_id as the feed lookup
                // does, and hands the result to ChatDetailCallback2 with code 13.
                Disposable disposable = ApiService.getInstance().getApi().getJoinInfo(AppPreferences.getInstance(activity).getAuthorize(), AppPreferences.getInstance(activity).getMemberToken(), message.getId())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new ChatDetailCallback2(this.owner, 13));
                activity.mDisposables.add(disposable);
            } else if (message.getMessage_type() == 3) {
                // Type 3 opens the member's own PersonalPageActivity with no extras, whereas a
                // type 3 message from someone else opens FindDetailActivity.
                ActivityNavigator.startActivity(this.owner, PersonalPageActivity.class);
            } else if (message.getType().equals("image")) {
                ChatDetailActivity.showChatImagePanel(this.owner, message.getFile_path());
            }

        }
    }

}
