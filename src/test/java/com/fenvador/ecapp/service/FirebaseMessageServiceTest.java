/*
 * Calls FirebaseMessageService.onMessageReceived and onNewToken directly under Robolectric, then
 * checks what the app did. With nothing in front it posts notifications that open screens; with
 * screens open it shows dialogs and transparent activities; it also stores a new push token. Each
 * test gets a local Backend, fresh preferences and the notification permission. Teardown resets
 * the member routes and sets WejoApplication.wasInBackground back to false, so foreground state
 * does not carry into the next test.
 */
package com.fenvador.ecapp.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.afollestad.materialdialogs.MaterialDialog;
import com.fenvador.ecapp.AppRunner;
import com.fenvador.ecapp.AppTests;
import com.fenvador.ecapp.WejoApplication;
import com.fenvador.ecapp.activity.ChatActivity;
import com.fenvador.ecapp.activity.DailySignInActivity;
import com.fenvador.ecapp.activity.DailySignInActivityTest;
import com.fenvador.ecapp.activity.FansActivity;
import com.fenvador.ecapp.activity.SubscribePopupTransparentActivity;
import com.fenvador.ecapp.activity.TransparentActivity;
import com.fenvador.ecapp.api.data.DeviceRegister;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import server.Backend;
import unnamed.AppPreferences;

/** Pushes as the system hands them to the app's messaging service, in the background and in front. */
@RunWith(AppRunner.class)
public class FirebaseMessageServiceTest {

    private Backend backend;
    private AppPreferences preferences;
    private Application app;

    @Before
    public void setUp() throws Exception {
        backend = Backend.local();
        preferences = AppTests.freshPreferences();
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS);
    }

    @After
    public void tearDown() {
        backend.resetMemberRoutes();
        WejoApplication.wasInBackground = false;
    }

    /**
     * The arguments are key/value pairs in order; for example, push("type", "message", "title",
     * "Chat") adds type=message and title=Chat. An odd count throws ArrayIndexOutOfBoundsException
     * on the last key.
     */
    private static void push(String... data) {
        RemoteMessage.Builder message = new RemoteMessage.Builder("x");
        for (int i = 0; i < data.length; i += 2) {
            message.addData(data[i], data[i + 1]);
        }
        // Each push creates a new service instance and hands it the built message, without going
        // through Firebase delivery.
        Robolectric.buildService(FirebaseMessageService.class).create().get().onMessageReceived(message.build());
    }

    private List<Notification> notifications() {
        // The shadow manager keeps every notification posted so far, so counts build up within a
        // test.
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    private static String target(Notification notification) {
        // This reads the class named in the intent saved behind the content PendingIntent, which
        // is the screen a tap would open.
        return shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName();
    }

    /** The text of the alert dialog showing last. */
    private static String alertText() {
        return ((android.widget.TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString();
    }

    private void signedIn() {
        DailySignInActivityTest.signedIn(backend, preferences, "{\"member_id\":51,\"member_male\":0}");
    }

    @Test
    public void inTheBackgroundPushesBecomeNotificationsThatOpenTheirScreens() throws Exception {
        push("type", "addFans", "title", "Fans", "body", "Ben likes you");
        // Before sign-in, the push must post nothing.
        assertTrue(notifications().isEmpty());
        signedIn();

        push("type", "addFans", "title", "Fans", "body", "Ben likes you");
        // Without advancing the clock, both pushes could share an id and the second would replace
        // the first, leaving one notification instead of two.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(5));  // ids are the post time
        push("type", "message", "title", "Chat", "body", "Hi");

        assertEquals(2, notifications().size());
        // The list order is not fixed, so the fans notification is picked by its text and the chat
        // one is whichever is left.
        Notification fans = notifications().get(0).extras.getString(Notification.EXTRA_TEXT).equals("Ben likes you")
                ? notifications().get(0) : notifications().get(1);
        Notification chat = fans == notifications().get(0) ? notifications().get(1) : notifications().get(0);
        assertEquals(FansActivity.class.getName(), target(fans));
        assertEquals(ChatActivity.class.getName(), target(chat));
        assertEquals("wejo_notification", fans.getChannelId());
    }

    @Test
    public void inFrontAlertsPopupsAndSignUpsShowOnScreenAndChatsNotifyOnlyInTheBackground() throws Exception {
        signedIn();
        // setup takes the activity through create, start and resume, so the app counts as in front
        // for the pushes below.
        ActivityController<DailySignInActivity> screen = Robolectric.buildActivity(DailySignInActivity.class).setup();

        push("type", "signUpJoin", "title", "Jo", "body", "Cara signed up for your Jo");
        // The lambda gives null until the latest dialog is a MaterialDialog.
        MaterialDialog shown = (MaterialDialog) AppTests.await(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog
                ? ShadowDialog.getLatestDialog() : null);
        assertEquals("Cara signed up for your Jo", shown.getContentView().getText().toString());

        push("type", "notice", "title", "News", "body", "Server maintenance");
        // Each started intent is taken off the queue once, so each push's activity is read here in
        // turn.
        Intent alert = shadowOf(app).getNextStartedActivity();
        assertEquals(TransparentActivity.class.getName(), alert.getComponent().getClassName());
        // Building the activity from the captured intent runs it with the extras the service put
        // in.
        ActivityController<TransparentActivity> alertScreen = Robolectric.buildActivity(TransparentActivity.class, alert).setup();
        assertEquals("Server maintenance", alertText());

        push("type", "subscriptionPopup", "title", "Sub", "body", "New subscriber",
                "popup", "{\"popupType\":\"subscriber\",\"popupValue\":\"3\"}");
        Intent popup = shadowOf(app).getNextStartedActivity();
        assertEquals(SubscribePopupTransparentActivity.class.getName(), popup.getComponent().getClassName());
        ActivityController<SubscribePopupTransparentActivity> popupScreen =
                Robolectric.buildActivity(SubscribePopupTransparentActivity.class, popup).setup();
        // The popupValue "3" from the popup JSON must appear in the dialog text.
        assertTrue(alertText().contains("3"));

        push("type", "message", "title", "Chat", "body", "Hi");
        // While screens are open, a chat push must post no notification that opens ChatActivity.
        assertTrue(notifications().stream().noneMatch(n -> ChatActivity.class.getName().equals(target(n))));
        for (ActivityController<?> open : List.of(screen, alertScreen, popupScreen)) {
            // Pausing and stopping all three screens puts the app in the background; the await
            // below gives null until isAppInForeground turns false.
            open.pause().stop();
        }
        AppTests.await(() -> WejoApplication.isAppInForeground() ? null : true);
        push("type", "message", "title", "Chat", "body", "Hi");
        // Exactly one ChatActivity notification is expected: the push sent while in front added
        // none.
        assertEquals(1, notifications().stream().filter(n -> ChatActivity.class.getName().equals(target(n))).count());
    }

    @Test
    public void aNewTokenIsStoredAndSentOnTheNextDeviceRefresh() throws Exception {
        String device = backend.issueDeviceToken("device-push");
        // Storing the backend-issued device token as the register result lets the later device
        // refresh identify this device to the backend.
        preferences.setDeviceRegisterResult(new Gson().fromJson("{\"token\":\"" + device + "\"}", DeviceRegister.class));

        Robolectric.buildService(FirebaseMessageService.class).create().get().onNewToken("push-new");

        assertEquals("push-new", preferences.getPushToken());
        // Launching the app runs the device refresh that sends the stored push token; the await
        // polls the backend until that token shows up for the device.
        AppTests.launch();
        assertEquals("push-new", AppTests.await(() -> backend.pushTokenOf(device)));
    }
}
