/*
 * Robolectric tests cover voice calls between signed-in member 100 and members 201 and 202, with
 * call state kept in CallFindRoutes and chat state in ChatRoutes. A call made from a chat or an
 * incoming call answered from the top screen leads to CallActivity; its status, heartbeats and end
 * are checked against the recorded call status. The other side joining is simulated by calling the
 * audio client's presence listener through a chain of private fields reached by reflection. Audio
 * permissions are granted in setUp and denied in one test, and tearDown disconnects the socket and
 * resets both route holders so no call carries into the next test.
 */
package com.fenvador.ecapp.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.fenvador.appv2.R;
import com.fenvador.ecapp.AppRunner;
import com.fenvador.ecapp.AppTests;
import com.fenvador.ecapp.WejoApplication;
import com.fenvador.ecapp.api.data.DeviceRegister;
import com.fenvador.ecapp.api.data.Member;
import com.google.gson.Gson;
import com.xodee.client.audio.audioclient.AttendeeUpdate;
import com.xodee.client.audio.audioclient.AudioClientPresenceListener;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.Duration;

import server.Backend;
import server.CallFindRoutes;
import server.ChatRoutes;
import unnamed.AppPreferences;

/** Voice calls: calling from a chat, an incoming call, the in-call controls and who may call. */
@RunWith(AppRunner.class)
public class CallActivityTest {

    /**
     * These two permissions are granted to the application in setUp, denied in one test, and
     * paired one-to-one with the results array that test delivers.
     */
    private static final String[] AUDIO = {Manifest.permission.RECORD_AUDIO, Manifest.permission.MODIFY_AUDIO_SETTINGS};

    private Backend backend;
    private CallFindRoutes state;

    @Before
    public void setUp() throws Exception {
        backend = Backend.local();
        // CallFindRoutes holds the calls and agreed-call lists that the asserts read; tearDown
        // resets it after every test.
        state = CallFindRoutes.of(backend);
        AppPreferences preferences = AppTests.freshPreferences();
        // Member 100 is the one signed in on the device; 201 and 202 are only signed in at the
        // backend, so calls and agreed-call rows can name them.
        preferences.setDeviceRegisterResult(new Gson().fromJson(
                "{\"token\":\"" + backend.issueDeviceToken("call-device") + "\"}", DeviceRegister.class));
        String me = "{\"member_id\":100,\"member_name\":\"Me\",\"member_male\":1}";
        preferences.setMemberInfo(new Gson().fromJson(me, Member.class));
        preferences.setMemberToken(backend.signIn(me));
        backend.signIn("{\"member_id\":201,\"member_name\":\"Bob\",\"member_male\":0}");
        backend.signIn("{\"member_id\":202,\"member_name\":\"Carl\",\"member_male\":0}");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(AUDIO);
    }

    @After
    public void tearDown() {
        // This test's app leaves the socket, so the next test's calls reach only the next app.
        ((WejoApplication) RuntimeEnvironment.getApplication()).disconnectSocket();
        state.reset();
        ChatRoutes.reset();
    }

    /**
     * Reads a declared, possibly private, field of the given class; the cast is unchecked, so a
     * wrong type fails only where the caller uses the value.
     */
    private static <T> T field(Object owner, Class<?> type, String name) throws ReflectiveOperationException {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        @SuppressWarnings("unchecked")
        T value = (T) field.get(owner);
        return value;
    }

    /** The other member's attendee joins the call's audio session (the media engine's report). */
    private static void otherJoins(CallActivity call, String memberId) throws ReflectiveOperationException {
        // Follows CallActivity's chimeManager to its audioClient and then to its presenceListener,
        // and calls that listener with one attendee update for the given member.
        Object manager = field(call, CallActivity.class, "chimeManager");
        Object client = field(manager, manager.getClass(), "audioClient");
        AudioClientPresenceListener presence = field(client, client.getClass(), "presenceListener");
        presence.onAttendeesPresenceChange(new AttendeeUpdate[]{new AttendeeUpdate("attendee-" + memberId, memberId, 1)});
    }

    private CallActivity callFromChat() throws Exception {
        // The chat is the conversation between 100 and 201, and the displayed member has
        // agreed_call true, so btn_call starts CallActivity.
        Intent open = new Intent()
                .putExtra("bundle_data", ChatRoutes.conversation(100, 201))
                .putExtra("display_member", "{\"member_id\":201,\"member_name\":\"Bob\",\"member_male\":0,\"agreed_call\":true}");
        ChatDetailActivity chat = Robolectric.buildActivity(ChatDetailActivity.class, open).setup().get();
        chat.findViewById(R.id.btn_call).performClick();
        Intent next = AppTests.nextStarted(chat);
        assertEquals(CallActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(CallActivity.class, next).setup().get();
    }

    /** The texts a view shows, itself and its children. */
    private static java.util.List<String> texts(android.view.View view) {
        // TextView subclasses such as buttons add their text; groups are searched recursively, and
        // other views add nothing.
        java.util.List<String> texts = new java.util.ArrayList<>();
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((android.view.ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    private static Dialog incomingDialogOrNull() {
        Dialog latest = ShadowDialog.getLatestDialog();
        // Checks only the latest dialog, and only while it shows and holds btnAnswer; anything
        // else gives null, so await keeps polling.
        return latest != null && latest.isShowing() && latest.findViewById(R.id.btnAnswer) != null ? latest : null;
    }

    private Dialog incomingDialog() throws InterruptedException {
        return AppTests.await(CallActivityTest::incomingDialogOrNull);
    }

    @Test
    public void aCallFromAChatConnectsTogglesMuteAndSpeakerAndEnds() throws Exception {
        CallActivity call = callFromChat();
        int id = state.lastCall();
        TextView status = call.findViewById(R.id.txtStatus);
        assertEquals(call.getString(R.string.waiting_to_be_answered), status.getText().toString());
        // The call is confirmed and sends its first heartbeat while the status still reads
        // waiting; the status changes to in-call only once 201 joins.
        AppTests.await(() -> state.isConfirmed(id) ? true : null);
        AppTests.await(() -> state.heartbeats(id) >= 1 ? true : null);

        otherJoins(call, "201");
        assertEquals(call.getString(R.string.in_call), status.getText().toString());
        ImageButton mute = call.findViewById(R.id.btnMute);
        // Mute switches the image to on and back to off; one press of speaker switches it to on.
        mute.performClick();
        assertEquals(R.drawable.ic_mute_on, shadowOf(mute.getDrawable()).getCreatedFromResId());
        mute.performClick();
        assertEquals(R.drawable.ic_mute_off, shadowOf(mute.getDrawable()).getCreatedFromResId());
        ImageButton speaker = call.findViewById(R.id.btnSpeaker);
        speaker.performClick();
        assertEquals(R.drawable.ic_voice_on, shadowOf(speaker.getDrawable()).getCreatedFromResId());

        // Connected (the caller's join confirmed): ending sends no reject, the heartbeat stops.
        call.findViewById(R.id.btnEndCall).performClick();
        assertTrue(call.isFinishing());
        // After ending, 40 seconds of main-looper time adds no heartbeat, and the status stays
        // "calling" because no reject was sent.
        int sent = state.heartbeats(id);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(40));
        assertEquals(sent, state.heartbeats(id));
        assertEquals("calling", state.callStatus(id));
    }

    @Test
    public void anIncomingCallShowsOnTheTopScreenRejectOrAcceptThenEndsUnconnected() throws Exception {
        Activity top = Robolectric.buildActivity(CallActivatedUserActivity.class).setup().get();
        AppTests.poll(() -> null);
        // The first ring is rejected from the dialog, which closes it, and the call's status
        // becomes "rejected".
        int first = state.ring(backend, 201, 100);
        Dialog dialog = incomingDialog();
        assertEquals("Bob", ((TextView) dialog.findViewById(R.id.txtName)).getText().toString());
        dialog.findViewById(R.id.btnReject).performClick();
        assertFalse(dialog.isShowing());
        AppTests.await(() -> "rejected".equals(state.callStatus(first)) ? true : null);

        int second = state.ring(backend, 201, 100);
        // Waits for a showing incoming dialog that is not the rejected one, so the answer goes to
        // the second call.
        Dialog next = AppTests.await(() -> incomingDialogOrNull() != dialog ? incomingDialogOrNull() : null);
        next.findViewById(R.id.btnAnswer).performClick();
        Intent open = AppTests.nextStarted(top);
        assertEquals(CallActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("joined", state.callStatus(second));

        // The callee's session runs (heartbeat every 19 s) but the caller never shows up: ending
        // it rejects, which the stand-in records as the end of a joined call.
        org.robolectric.android.controller.ActivityController<CallActivity> screen = Robolectric.buildActivity(CallActivity.class, open).setup();
        CallActivity call = screen.get();
        // After the first heartbeat, advancing 19 seconds must bring another one; ending the call
        // then moves its status to "ended".
        AppTests.await(() -> state.heartbeats(second) >= 1 ? true : null);
        int sent = state.heartbeats(second);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(19));
        AppTests.await(() -> state.heartbeats(second) > sent ? true : null);
        call.findViewById(R.id.btnEndCall).performClick();
        AppTests.await(() -> "ended".equals(state.callStatus(second)) ? true : null);

        // The finished screen then stops: the call ends once, and the chat with him opens once.
        screen.pause().stop();
        assertEquals(ChatDetailActivity.class.getName(), AppTests.nextStarted(call).getComponent().getClassName());
        assertEquals(null, AppTests.poll(() -> shadowOf(call).getNextStartedActivity()));
        assertEquals("ended", state.callStatus(second));
    }

    @Test
    public void withoutTheMicrophoneNoMeetingStarts() throws Exception {
        Activity top = Robolectric.buildActivity(CallActivatedUserActivity.class).setup().get();
        // Permissions are denied before the ring, so answering makes the top screen request them;
        // the request code is read back so the denial can be delivered for that request.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(AUDIO);
        AppTests.poll(() -> null);
        int id = state.ring(backend, 201, 100);
        incomingDialog().findViewById(R.id.btnAnswer).performClick();
        int[] denied = {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED};
        int code = AppTests.await(() -> shadowOf(top).getLastRequestedPermission()).requestCode;
        top.onRequestPermissionsResult(code, AUDIO, denied);

        // The denied call is rejected, and the latest dialog holds the message that asks for the
        // permissions.
        AppTests.await(() -> "rejected".equals(state.callStatus(id)) ? true : null);
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView())
                .contains(top.getString(R.string.please_allow_setting_permissions_to_start_the_call)));
    }

    @Test
    public void theAgreedCallListShowsMembersAndRevokesOne() throws Exception {
        // Member 100 has agreed calls with 201 and 202, so the list shows two rows.
        state.agreeCall(100, 201);
        state.agreeCall(100, 202);
        CallActivatedUserActivity list = Robolectric.buildActivity(CallActivatedUserActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.rv);
        AppTests.await(() -> rows.getChildCount() == 2 ? true : null);

        // Long-clicking the first row and confirming leaves one row, and only 202 stays agreed, so
        // the first row was 201.
        rows.getChildAt(0).performLongClick();
        MaterialDialog confirm = (MaterialDialog) ShadowDialog.getLatestDialog();
        confirm.getActionButton(DialogAction.POSITIVE).performClick();
        AppTests.await(() -> rows.getAdapter().getItemCount() == 1 ? true : null);
        assertEquals(java.util.List.of(202), state.agreedCalls(100));
    }
}
