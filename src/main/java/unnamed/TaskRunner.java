/*
 * Runnable that carries one of many small jobs, picked by kind, with two untyped operands:
 * taskData is the object acted on and arg its input. run casts both to the types that kind
 * expects, then marks a conversation read, stores an incoming socket message, saves or deletes
 * records, opens a screen from a link, or forwards to renderer and video-source helpers. Any kind
 * without its own case, including 6, 12, 14 and 15, reaches the default branch.
 */
package unnamed;

import android.opengl.EGLContext;
import android.os.Bundle;
import android.os.Looper;


import com.fenvador.ecapp.WejoApplication;
import com.fenvador.ecapp.activity.BaseActivity;
import com.fenvador.ecapp.activity.ChatActivity;
import com.fenvador.ecapp.activity.ChatRoomSearchResultActivity;
import com.fenvador.ecapp.activity.FindDetailActivity;
import com.fenvador.ecapp.activity.JoActivity;
import com.fenvador.ecapp.activity.LandingActivity;
import com.fenvador.ecapp.activity.SettingPrivacyUsersActivity;
import com.fenvador.ecapp.activity.SettingRadarActivity;
import com.fenvador.ecapp.api.body.FriendIdBody;
import com.fenvador.ecapp.api.data.Conversation;
import com.fenvador.ecapp.api.data.Friend;
import com.fenvador.ecapp.api.data.Message;
import com.fenvador.ecapp.api.data.NotificationRejectJoinSignUpBean;
import com.fenvador.ecapp.api.data.SocketMessage;
import com.fenvador.ecapp.api.result.FindMemberListResult;
import com.fenvador.ecapp.api.result.FriendListResult;
import com.fenvador.ecapp.db.SQLiteInstance;
import com.xodee.client.video.VideoSourceAdapter;

import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;

import org.amazon.chime.webrtc.EglRenderer;
import org.amazon.chime.webrtc.VideoFileRenderer;
import org.amazon.chime.webrtc.VideoFrame;
import org.amazon.chime.webrtc.VideoSource;

public final class TaskRunner implements Runnable {
    public final int kind;
    public final Object taskData;
    public final Object arg;

    /**
     * The caller must pair kind with taskData and arg of the types its case expects; otherwise the
     * casts in run throw ClassCastException.
     */
    public TaskRunner(int kind, Object taskData, Object arg) {
        this.kind = kind;
        this.taskData = taskData;
        this.arg = arg;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                ConversationClickListener outerClickListener =
                        (ConversationClickListener) taskData;
                Conversation conversation = (Conversation) arg;
                // Marks the conversation read through the conversation DAO of the database held by
                // the click listener's activity.
                ChatRoomSearchResultActivity.getDb(outerClickListener.activity).getConversationDao()
                        .markAsRead(conversation.getId());
                break;
            case 1:
                SocketMessageListener listener =
                        (SocketMessageListener) taskData;
                // Copies the socket message's fields into a new Message. created_at fills both the
                // created and updated times, and msg_id becomes the message id.
                Message conversationMessage = new Message();
                SocketMessage socketMessage = (SocketMessage) arg;
                conversationMessage.setBody(socketMessage.getBody());
                conversationMessage.setCreated_at(socketMessage.getCreated_at());
                conversationMessage.setUpdated_at(socketMessage.getCreated_at());
                conversationMessage.setId(socketMessage.getMsg_id());
                conversationMessage.setUser_id(socketMessage.getUser_id());
                conversationMessage.setType(socketMessage.getType());
                conversationMessage.setMessage_type(socketMessage.getMessage_type());
                conversationMessage.setFile_path(socketMessage.getFile_path());
                conversationMessage.setConversation_id(socketMessage.getConversation_id());
                // The message is stored first, then the conversation's last-message entry is
                // updated or inserted with the sender and a true flag. The unread count on the
                // application's registered activity is reloaded only after both writes.
                SQLiteInstance.newInstance().getChatMessageDao().insert(conversationMessage);
                SQLiteInstance.newInstance().getConversationDao()
                        .updateOrInsertLastMessage(conversationMessage, socketMessage.getSender(), true);
                ((ActivityCallback) WejoApplication.updateUnreadCallbackOf(listener.application))
                        .activity.loadUnreadCount();
                break;
            case 2:
                BaseActivity baseActivity = (BaseActivity) taskData;
                NotificationRejectJoinSignUpBean notificationRejectJoinSignUpBean = (NotificationRejectJoinSignUpBean) arg;
                int i = BaseActivity.ZERO_VALUE;
                // Shows the reject-join dialog on the activity for the received notification.
                baseActivity.showRejectJoinDialog(notificationRejectJoinSignUpBean);
                break;
            case 3:
                ChatActivity chatActivity = (ChatActivity) taskData;
                ArrayList conversationList = (ArrayList) arg;
                // Saves the fetched conversation list through BaseActivity's static helper, with
                // the chat activity as context.
                BaseActivity.saveConversations(
                        chatActivity, conversationList);
                break;
            case 4:
                SQLiteInstance sqLiteIns = (SQLiteInstance) taskData;
                CountDownLatch latch = (CountDownLatch) arg;
                int chatMode = ChatActivity.CHAT_MODE_DEFAULT;
                // The latch is counted down in finally, so a thread waiting on it is released even
                // when deleteAll throws; the break inside try still runs the finally first.
                try {
                    sqLiteIns.getConversationDao().deleteAll();
                    break;
                } finally {
                    latch.countDown();
                }
            case 5:
                chatActivity = (ChatActivity) taskData;
                Conversation deletedConversation = (Conversation) arg;
                // Deletes the given conversation through ChatActivity's static helper.
                ChatActivity.deleteConversation(chatActivity, deletedConversation);
                break;
            case 7:
                // Kinds 7 to 9 and 20 to 22 only unpack the pair and forward it to a static helper
                // on the target's class.
                EglRenderer renderer = (EglRenderer) taskData;
                CountDownLatch renderLatch = (CountDownLatch) arg;
                EglRenderer.b(renderer, renderLatch);
                break;
            case 8:
                renderer = (EglRenderer) taskData;
                Looper looper = (Looper) arg;
                EglRenderer.e(renderer, looper);
                break;
            case 9:
                renderer = (EglRenderer) taskData;
                EglRenderer.c(renderer, (Runnable) arg);
                break;
            case 10:
                FindDetailActivity activity = (FindDetailActivity) taskData;
                FriendIdBody tempFriendIdBody = (FriendIdBody) arg;
                // Removes the member named by the friend-id body through the activity's static
                // helper.
                FindDetailActivity.removeFindMember(activity, tempFriendIdBody);
                break;
            case 11:
                FindFragment findFragment = (FindFragment) taskData;
                FindMemberListResult findMemberDetailResult = (FindMemberListResult) arg;
                // Stores the fetched member list through the fragment's static helper.
                FindFragment.saveMembers(findFragment, findMemberDetailResult);
                break;
            case 13:
                String typeMessage = LandingActivity.TYPE_MESSAGE;
                LandingActivity landingActivity = (LandingActivity) taskData;
                String link = (String) arg;
                // Only links containing one of the two profile prefixes open the detail screen;
                // any other link opens JoActivity instead.
                if (link.contains("https://brand.example/profile/ios/") ||
                        link.contains("https://brand.example/profile/android/")) {
                    Bundle bundle = new Bundle();
                    // On this branch the bundle always carries is_deep_link set to true.
                    bundle.putBoolean("is_deep_link", true);
                    // The profile id follows the platform segment: profile/<platform>/<id>
                    String[] pathParts = link.split("profile/")[1].split("/");
                    int findId = -1;
                    try {
                        // Example: for a link ending in profile/android/42, splitting on
                        // "profile/" leaves "android/42" at index 1, splitting that on "/" gives
                        // ["android", "42"], and findId becomes 42.
                        findId = Integer.parseInt(pathParts[1]);
                        bundle.putInt("bundle_data", findId);
                    } catch (NumberFormatException | ArrayIndexOutOfBoundsException e) {
                        // A non-numeric or missing id still opens the detail screen, with -1 as bundle_data.
                        bundle.putInt("bundle_data", findId);
                    }
                    ActivityNavigator.startActivityWithExtras(
                            landingActivity, FindDetailActivity.class, bundle);
                } else {
                    ActivityNavigator.startActivity(landingActivity, JoActivity.class);
                }
                // The landing activity finishes on both branches, after the next screen has been
                // started.
                landingActivity.finish();
                break;
            case 16:
                SettingPrivacyUsersActivity privacyActivity = (SettingPrivacyUsersActivity) taskData;
                ArrayList frndLst = (ArrayList) arg;
                // Removes the replied invites in the given list through the activity's static
                // helper.
                SettingPrivacyUsersActivity.removeRepliedInvites(
                        privacyActivity, frndLst);
                break;
            case 17:
                privacyActivity = (SettingPrivacyUsersActivity) taskData;
                FriendListResult friendListResult = (FriendListResult) arg;
                // Saves the fetched invite list through the activity's static helper.
                SettingPrivacyUsersActivity.saveInvites(
                        privacyActivity, friendListResult);
                break;
            case 18:
                privacyActivity = (SettingPrivacyUsersActivity) taskData;
                Friend friend = (Friend) arg;
                // Deletes the friend's stored record through the activity's static helper.
                SettingPrivacyUsersActivity.deleteFriendFromDb(
                        privacyActivity, friend);
                break;
            case 19:
                SettingRadarActivity radarActivity = (SettingRadarActivity) taskData;
                String tip = (String) arg;
                // Shows the tip text on the radar settings screen through its static helper.
                SettingRadarActivity.showTips(radarActivity, tip);
                break;
            case 20:
                VideoFileRenderer fileRenderer = (VideoFileRenderer) taskData;
                CountDownLatch fileLatch = (CountDownLatch) arg;
                VideoFileRenderer.b(fileRenderer, fileLatch);
                break;
            case 21:
                fileRenderer = (VideoFileRenderer) taskData;
                VideoFrame videoFrame = (VideoFrame) arg;
                VideoFileRenderer.d(fileRenderer, videoFrame);
                break;
            case 22:
                VideoSource videoSource = (VideoSource) taskData;
                videoFrame = (VideoFrame) arg;
                VideoSource.c(videoSource, videoFrame);
                break;
            default:
                // Forwards the EGL context to VideoSourceAdapter.b. Because every unmatched kind
                // lands here, such kinds must also supply a VideoSourceAdapter and an EGLContext.
                VideoSourceAdapter sourceAdapter = (VideoSourceAdapter) taskData;
                EGLContext eglContext = (EGLContext) arg;
                VideoSourceAdapter.b(sourceAdapter, eglContext);
                break;
        }
    }
}
