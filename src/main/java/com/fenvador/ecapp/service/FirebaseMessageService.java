/*
 * Receives Firebase Cloud Messaging pushes and turns each one into an in-app action or a system
 * notification. onMessageReceived reads body, title, type, image, message and a JSON popup from
 * the data map, and drops the push when no member token is stored. In the foreground the type
 * decides whether the push is ignored, opens a transparent activity, goes to the application
 * object or still posts a notification. showNotification maps the type to the activity to open,
 * adds extras parsed from the message JSON, and posts with an optional downloaded large icon.
 * onNewToken stores each refreshed push token in AppPreferences.
 */
package com.fenvador.ecapp.service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.fenvador.appv2.R;
import com.fenvador.ecapp.WejoApplication;
import com.fenvador.ecapp.activity.BaseActivity;
import com.fenvador.ecapp.activity.ChatActivity;
import com.fenvador.ecapp.activity.ChatDetailActivity;
import com.fenvador.ecapp.activity.ContactActivity;
import com.fenvador.ecapp.activity.FansActivity;
import com.fenvador.ecapp.activity.JoActivity;
import com.fenvador.ecapp.activity.JoDetailActivity;
import com.fenvador.ecapp.activity.ReachFansBonusActivity;
import com.fenvador.ecapp.activity.SubscribePopupTransparentActivity;
import com.fenvador.ecapp.activity.TransparentActivity;
import com.fenvador.ecapp.activity.WallDetailActivity;
import com.fenvador.ecapp.activity.WallNotificationActivity;
import com.fenvador.ecapp.activity.WomenSubscribeActivity;
import com.fenvador.ecapp.api.data.NotificationExchangeDateCodeBean;
import com.fenvador.ecapp.api.data.NotificationRejectJoinSignUpBean;
import com.fenvador.ecapp.api.data.SocketCall;
import com.fenvador.ecapp.api.data.SubscriptionPopup;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

import unnamed.AppPreferences;
import unnamed.FeedItem;
import unnamed.ConversationMessage;
import unnamed.Member2;
import unnamed.NotificationChannels;

public class FirebaseMessageService extends FirebaseMessagingService {

    /**
     * The builder uses this id to pick the channel on API 26 and later.
     */
    private static final String CHANNEL_ID = "wejo_notification";

    private static final String TAG = "MyFirebaseMsgService";

    /**
     * Called when message is received.
     *
     * @param remoteMessage Object representing the message received from Firebase Cloud Messaging.
     */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // Empty defaults let a message with no data map still reach the branches below. Values
        // read from the map are null for absent keys.
        String body = "";
        String title = "";
        String type = "";
        String message = "";
        String image = "";
        SubscriptionPopup popup = null;

        // Check if message contains a data payload.
        if (remoteMessage.getData().size() > 0) {
            body = remoteMessage.getData().get("body");
            type = remoteMessage.getData().get("type");
            image = remoteMessage.getData().get("image");
            title = remoteMessage.getData().get("title");
            message = remoteMessage.getData().get("message");
            String popupData = remoteMessage.getData().get("popup");
            // Gson returns null when the popup key is absent, so popup stays null and the
            // subscriptionPopup branch skips it.
            popup = new Gson().fromJson(popupData, SubscriptionPopup.class);
        }

        // An empty member token in AppPreferences drops the push, whether the app is in the
        // foreground or the background.
        if (AppPreferences.getInstance(this).getMemberToken().isEmpty()) {
            return;
        }

        // In the foreground each type is ignored, notified, passed to the application or shown in
        // TransparentActivity. In the background a notification is always posted.
        if (WejoApplication.isAppInForeground()) {
            // Handle the foreground message
            // 1. Chat message does not display dialog
            if ("message".equals(type) || "chatBonusMessage".equals(type) || "call".equals(type)) {
                return;
            }

            // 2. Show plain dialog message notifications
            if ("subscriptionPopup".equals(type)) {
                // If the popup is missing or failed to parse, this type does nothing in the
                // foreground.
                if (popup != null) {
                    // Init Activity
                    Intent intent = new Intent(this, SubscribePopupTransparentActivity.class);
                    // The popup is turned back into JSON so it can travel as a String extra.
                    intent.putExtra("popup", new Gson().toJson(popup));
                    // NEW_TASK is required when a Service context starts an activity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                    // Start Activity
                    startActivity(intent);

                    // Show notification
                    showNotification(body, title, type, message, image);
                }
            } else if ("addFans".equals(type) || "joinBonus".equals(type)
                    || "callInvite".equals(type) || "callAccept".equals(type)) {
                showNotification(body, title, type, message, image);
            } else if ("signUpJoin".equals(type) || "rejectJoinSignUp".equals(type)) {
                WejoApplication app = ((WejoApplication) getApplication());
                // The push is forwarded only while a BaseActivity is current; otherwise it is
                // dropped without any notification.
                if (app.getCurrentActivity() != null && app.getCurrentActivity() instanceof BaseActivity) {
                    app.handleForegroundNotification(type, title, body, message);
                }
            } else {
                // Others is plain message dialog
                // Init Activity
                Intent intent = new Intent(this, TransparentActivity.class);
                // Any other type, including a null or empty one, is shown as a title-and-content
                // dialog.
                intent.putExtra("title", title);
                intent.putExtra("content", body);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                // Start Activity
                startActivity(intent);
            }
        } else {
            // Handle background message
            showNotification(body, title, type, message, image);
        }
    }

    @Override
    public void onNewToken(@NonNull String s) {
        super.onNewToken(s);

        // The token is stored so later code can read it from AppPreferences.
        AppPreferences.getInstance(getApplicationContext()).setPushToken(s);
    }

    /**
     * Chooses an Intent by type, wraps it in a PendingIntent and posts one notification. For
     * chatBonusMessage, callInvite, callAccept and subscriptionFeed, a null or empty message
     * returns before anything is posted. Unlisted types open JoActivity with no extras.
     */
    public final void showNotification(String body, String title, String type, String message, String image) {

        // Create the notification channel
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Channels exist only from API 26 on. Creating an existing channel again leaves the
            // user's settings for it unchanged.
            NotificationChannel channel = NotificationChannels.createChannel(getString(R.string.app_name));
            NotificationManager notificationManager =
                    getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(channel);
        }

        Intent intent;

        switch (type) {
            case "addJoin":
                intent = new Intent(this, JoActivity.class);
                break;
            case "joinBonus":
                intent = new Intent(this, JoActivity.class);

                Bundle bundleJoin = new Bundle();
                bundleJoin.putBoolean("is_show_my_jo", true);
                intent.putExtras(bundleJoin);
                break;
            case "joinJoin":
                Bundle bundle = new Bundle();
                bundle.putBoolean("is_show_my_jo", true);
                intent = new Intent(this, JoActivity.class);
                intent.putExtras(bundle);
                break;
            case "service":
                Bundle bundleService = new Bundle();
                bundleService.putBoolean("is_show_my_jo", true);
                intent = new Intent(this, ContactActivity.class);
                intent.putExtras(bundleService);
                break;
            case "addFans":
                intent = new Intent(this, FansActivity.class);
                break;
            case "fansReward":
                intent = new Intent(this, ReachFansBonusActivity.class);
                break;
            case "wink":
                intent = new Intent(this, WallNotificationActivity.class);
                break;
            case "message":
                intent = new Intent(this, ChatActivity.class);
                break;
            case "chatBonusMessage":
                // The message must be ConversationMessage JSON. Its conversation id goes into
                // bundle_data, and a Member2 built from its member fields is turned into JSON
                // under display_member.
                if (message != null && !message.isEmpty()) {
                    Gson gson = new Gson();
                    intent = new Intent(this, ChatDetailActivity.class);

                    try {
                        ConversationMessage conversationMessage = gson.fromJson(message, ConversationMessage.class);
                        Bundle chatMessageBundle = new Bundle();
                        chatMessageBundle.putInt("bundle_data", conversationMessage.getConversationId());
                        chatMessageBundle.putString("display_member", new Gson().toJson(new Member2(conversationMessage.getMemberName(), conversationMessage.getMemberId(), conversationMessage.getMemberAvatar(), conversationMessage.getMemberType(), conversationMessage.getMemberLevel(), conversationMessage.isMemberVip())));
                        intent.putExtras(chatMessageBundle);
                    } catch (Exception e) {
                        // A parse failure is only logged; the notification still opens
                        // ChatDetailActivity, without extras.
                        Log.e("chatBonusMessage", e.toString());
                    }
                } else {
                    return;
                }
                break;
            case "callInvite":
                // Parsing and extras match the chatBonusMessage case; failures are logged under
                // the callInvite tag.
                if (message != null && !message.isEmpty()) {
                    Gson gson = new Gson();
                    intent = new Intent(this, ChatDetailActivity.class);

                    try {
                        ConversationMessage conversationMessage = gson.fromJson(message, ConversationMessage.class);
                        Bundle chatMessageBundle = new Bundle();
                        chatMessageBundle.putInt("bundle_data", conversationMessage.getConversationId());
                        chatMessageBundle.putString("display_member", new Gson().toJson(new Member2(conversationMessage.getMemberName(), conversationMessage.getMemberId(), conversationMessage.getMemberAvatar(), conversationMessage.getMemberType(), conversationMessage.getMemberLevel(), conversationMessage.isMemberVip())));
                        intent.putExtras(chatMessageBundle);
                    } catch (Exception e) {
                        Log.e("callInvite", e.toString());
                    }
                } else {
                    return;
                }
                break;
            case "callAccept":
                // Parsing and extras match the chatBonusMessage case; failures are logged under
                // the callAccept tag.
                if (message != null && !message.isEmpty()) {
                    Gson gson = new Gson();
                    intent = new Intent(this, ChatDetailActivity.class);

                    try {
                        ConversationMessage conversationMessage = gson.fromJson(message, ConversationMessage.class);
                        Bundle chatMessageBundle = new Bundle();
                        chatMessageBundle.putInt("bundle_data", conversationMessage.getConversationId());
                        chatMessageBundle.putString("display_member", new Gson().toJson(new Member2(conversationMessage.getMemberName(), conversationMessage.getMemberId(), conversationMessage.getMemberAvatar(), conversationMessage.getMemberType(), conversationMessage.getMemberLevel(), conversationMessage.isMemberVip())));
                        intent.putExtras(chatMessageBundle);
                    } catch (Exception e) {
                        Log.e("callAccept", e.toString());
                    }
                } else {
                    return;
                }
                break;
            case "call":
                // The raw call JSON is kept in AppPreferences when it parses. The parsed
                // SocketCall also goes to JoActivity as a Serializable under bundle_call_data.
                SocketCall pendingCall = new Gson().fromJson(message, SocketCall.class);
                if (pendingCall != null && message != null && !message.isEmpty()) {
                    // Keep the pending call
                    AppPreferences.getInstance(this).setPendingCall(message);
                }

                intent = new Intent(this, JoActivity.class);
                Bundle bundleCall = new Bundle();
                bundleCall.putSerializable("bundle_call_data", pendingCall);
                intent.putExtras(bundleCall);
                break;
            case "subscriptionPopup":
                intent = new Intent(this, WomenSubscribeActivity.class);
                break;
            case "subscriptionFeed":
                if (message != null && !message.isEmpty()) {
                    // Only the feed id from the parsed FeedItem is passed to WallDetailActivity,
                    // under feed_id.
                    FeedItem feedItem = new Gson().fromJson(message, FeedItem.class);
                    Bundle bundleFeed = new Bundle();
                    bundleFeed.putInt("feed_id", feedItem.getFeedId());
                    intent = new Intent(this, WallDetailActivity.class);
                    intent.putExtras(bundleFeed);
                } else {
                    return;
                }
                break;
            case "subscriptionIncome":
                intent = new Intent(this, WomenSubscribeActivity.class);
                break;
            case "signUpJoin":
                intent = new Intent(this, JoActivity.class);
                Bundle bundleSign = new Bundle();
                bundleSign.putBoolean("is_show_my_jo", true);
                intent.putExtras(bundleSign);
                break;
            case "rejectJoinSignUp":
                // The whole parsed bean goes to JoActivity as a Serializable, with the type string
                // as a marker extra.
                NotificationRejectJoinSignUpBean rejectBean = new Gson().fromJson(message, NotificationRejectJoinSignUpBean.class);
                intent = new Intent(this, JoActivity.class);
                Bundle bundleReject = new Bundle();
                bundleReject.putSerializable("type", "rejectJoinSignUp");
                bundleReject.putSerializable("reject_join_signup_bean", rejectBean);
                intent.putExtras(bundleReject);
                break;
            case "exchangeDateCode":
                // Only the join id from the parsed bean is passed to JoDetailActivity, under
                // key_join_id.
                NotificationExchangeDateCodeBean exchangeDateCodeBean = new Gson().fromJson(message, NotificationExchangeDateCodeBean.class);
                intent = new Intent(this, JoDetailActivity.class);
                Bundle bundleExchange = new Bundle();
                bundleExchange.putInt("key_join_id", exchangeDateCodeBean.getJoin_id());
                intent.putExtras(bundleExchange);
                break;
            default:
                intent = new Intent(this, JoActivity.class);
                break;
        }

        // The current time in milliseconds, cut to its low 32 bits, serves as both request code
        // and notification id. Notifications posted in different milliseconds therefore get
        // distinct ids and do not replace one another.
        int notifyId = (int) System.currentTimeMillis();
        // FLAG_ONE_SHOT lets the PendingIntent fire only once. FLAG_IMMUTABLE keeps its Intent
        // fixed and meets the API 31 rule that each PendingIntent declares its mutability.
        PendingIntent pendingIntent = PendingIntent.getActivity(this.getApplicationContext(), notifyId, intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
        // Create a pending intent for notification

        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.mipmap.ic_launch_white)
                .setColor(ContextCompat.getColor(this, R.color.pink_red))
                .setLargeIcon(BitmapFactory.decodeResource(this.getResources(), R.mipmap.ic_launcher_round))
                .setContentTitle(title)
                .setContentText(body)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setDefaults(NotificationCompat.DEFAULT_ALL)
                .setContentIntent(pendingIntent)
                .setAutoCancel(true);

        NotificationManager mNotificationMgr = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Without an image the notification posts at once. Otherwise the bitmap is downloaded on
        // the calling thread first, so a slow server delays the post.
        if (TextUtils.isEmpty(image)) {
            mNotificationMgr.notify(notifyId, notificationBuilder.build());
        } else {
            Bitmap result = null;
            URL url = null;
            HttpURLConnection connection = null;
            try {
                url = new URL(image);
                connection = (HttpURLConnection) url.openConnection();
                connection.setDoInput(true);
                connection.connect();
                try (InputStream input = connection.getInputStream()) {
                    result = BitmapFactory.decodeStream(input);
                }
            } catch (MalformedURLException e) {
                // A malformed URL or a failed read is only printed. The notification is still
                // posted with the launcher large icon set above.
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                // disconnect runs whether the read succeeded or failed, freeing the connection.
                if (connection != null) {
                    connection.disconnect();
                }
            }

            // decodeStream also returns null for data it cannot decode, and in that case the
            // default large icon stays.
            if (result != null) {
                notificationBuilder.setLargeIcon(result);
            }
            mNotificationMgr.notify(notifyId, notificationBuilder.build());
        }
    }
}
