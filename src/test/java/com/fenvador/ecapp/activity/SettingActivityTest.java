/*
 * Exercises the settings screens against a local backend and a fresh preferences store. setUp
 * stores a backend-issued device token, creates members 701, 702 and 703, signs in 701 and saves
 * its profile with the lock turned off. The tests cover setting the lock code and logging out, the
 * lock shown before a screen, privacy invitations, the block list and account deletion. Screens
 * that are started for a result are opened by hand with open, and their results are relayed with
 * receiveResult in the order the real activity stack would deliver them. tearDown resets the chat
 * routes and accounts so that blocks and members do not carry into the next test.
 */
package com.fenvador.ecapp.activity;

import static com.fenvador.ecapp.activity.LoginActivityTest.dialogText;
import static com.fenvador.ecapp.activity.LoginActivityTest.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvador.appv2.R;
import com.fenvador.ecapp.AppRunner;
import com.fenvador.ecapp.AppTests;
import com.fenvador.ecapp.api.data.DeviceRegister;
import com.fenvador.ecapp.api.data.Member;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import server.Backend;
import server.ChatRoutes;
import unnamed.AppPreferences;

/** Settings: the app-lock code, privacy group, block list, deleting the account and logging out. */
@RunWith(AppRunner.class)
public class SettingActivityTest {

    /**
     * Profile of the signed-in member. Its email, together with the password given to addMember,
     * is what the login attempt after account deletion uses.
     */
    private static final String ME = "{\"member_id\":701,\"member_name\":\"Ivy\",\"member_male\":1,\"member_email\":\"ivy@example.com\"}";

    private Backend backend;
    private AppPreferences preferences;

    @Before
    public void setUp() throws Exception {
        backend = Backend.local();
        preferences = AppTests.freshPreferences();
        // Puts a device token from the backend into preferences so that the screens' requests
        // carry one.
        preferences.setDeviceRegisterResult(new Gson().fromJson(
                "{\"token\":\"" + backend.issueDeviceToken("device-setting") + "\"}", DeviceRegister.class));
        backend.addMember(ME, "secret7");
        backend.addMember("{\"member_id\":702,\"member_name\":\"Jon\"}", "x");
        backend.addMember("{\"member_id\":703,\"member_name\":\"Ken\"}", "x");
        backend.signIn(ME);
        preferences.setMemberInfo(new Gson().fromJson(backend.memberJson(701), Member.class));
        // With the lock off by default, settings opens directly; only
        // theLockAsksForTheCodeBeforeAScreen turns it on.
        preferences.setNeedPasswordProtect(false);
    }

    @After
    public void tearDown() {
        ChatRoutes.reset();
        backend.resetAccounts();
    }

    /** Presses the keypad's digits, as a finger does. */
    private static void press(Activity keypad, String digits) {
        // Each digit is mapped to a view id built as txt_number plus the digit and looked up by
        // name. A down event and then an up event are dispatched, as a real tap would produce.
        for (char digit : digits.toCharArray()) {
            View key = keypad.findViewById(keypad.getResources().getIdentifier("txt_number" + digit, "id", keypad.getPackageName()));
            key.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
            key.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        }
    }

    /**
     * Forces a measure and a layout at a fixed 1080x1920 size on every try, so rows bound since
     * the last try become children. It returns null until more than position children exist, which
     * keeps the await polling.
     */
    private static View row(RecyclerView list, int position) throws InterruptedException {
        return AppTests.await(() -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            return list.getChildCount() > position ? list.getChildAt(position) : null;
        });
    }

    @Test
    public void aMemberSetsTheLockCodeAndLogsOut() throws Exception {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        ((Switch) settings.findViewById(R.id.sw_password)).performClick();
        // Turning the switch on starts the code-entry screen for a result.
        ShadowActivity.IntentForResult setCode = shadowOf(settings).getNextStartedActivityForResult();
        Activity enter = open(setCode.intent);
        press(enter, "1234");
        // Entering four digits on the first keypad moves on to the confirmation keypad.
        ShadowActivity.IntentForResult confirmCode = shadowOf(enter).getNextStartedActivityForResult();
        Activity confirm = open(confirmCode.intent);

        // A confirmation that does not match shows an error dialog and leaves the stored password
        // empty.
        press(confirm, "5678");
        assertEquals(confirm.getString(R.string.password_confirm_error_text), dialogText());
        assertEquals("", preferences.getPassword());
        press(confirm, "1234");
        assertTrue(confirm.isFinishing());
        // Results are relayed innermost first, from the confirmation screen to the entry screen
        // and then from the entry screen to settings. Only after both does the password read 1234
        // and the switch show checked.
        shadowOf(enter).receiveResult(confirmCode.intent, shadowOf(confirm).getResultCode(), null);
        shadowOf(settings).receiveResult(setCode.intent, shadowOf(enter).getResultCode(), null);
        assertEquals("1234", preferences.getPassword());
        assertTrue(((Switch) settings.findViewById(R.id.sw_password)).isChecked());

        // Logging out clears both the member token and the lock code, then starts LoginActivity.
        settings.findViewById(R.id.btn_logout).performClick();
        assertEquals(LoginActivity.class.getName(), AppTests.nextStarted(settings).getComponent().getClassName());
        assertEquals("", preferences.getMemberToken());
        assertEquals("", preferences.getPassword());
    }

    @Test
    public void theLockAsksForTheCodeBeforeAScreen() throws Exception {
        preferences.setPassword("2468");
        preferences.setNeedPasswordProtect(true);
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();

        // With protection on and a code stored, opening settings immediately starts
        // PasswordActivity.
        Activity lock = open(AppTests.nextStarted(settings));
        assertEquals(PasswordActivity.class, lock.getClass());
        press(lock, "1111");
        assertEquals(lock.getString(R.string.password_error), dialogText());
        assertFalse(lock.isFinishing());
        // The error dialog is dismissed and the typed digits are cleared, so the second attempt
        // starts from an empty entry.
        ShadowDialog.getLatestDialog().dismiss();
        ((PasswordActivity) lock).clearPasswordInput();
        press(lock, "2468");
        assertTrue(lock.isFinishing());
    }

    @Test
    public void privacyRequestsAreAllowedOrRefusedAndAllowedMembersDeleted() throws Exception {
        // Members 702 and 703 each invite 701 using their own signed-in tokens, which gives two
        // pending requests.
        for (int id : new int[] {702, 703}) {   // each asks her from his app
            JoActivityTest.call(backend, backend.signIn(backend.memberJson(id)), "POST friend/invite", "{\"friend_id\":701}");
        }
        SettingPrivacyUsersActivity privacy = Robolectric.buildActivity(SettingPrivacyUsersActivity.class).setup().get();
        RecyclerView list = privacy.findViewById(R.id.recycler_view);

        View allow = row(list, 0).findViewById(R.id.btn_success);
        // The friend behind the first row is read from the button's tag, so the assertion does not
        // depend on which invite is listed first.
        int allowed = ((com.fenvador.ecapp.api.data.Friend) allow.getTag()).getFriend_id();
        allow.performClick();
        // Allowing one request removes its row, leaving one.
        AppTests.await(() -> list.getAdapter().getItemCount() == 1 ? true : null);
        row(list, 0).findViewById(R.id.btn_fail).performClick();
        // After the second request is refused, friendsOf with 0 is empty and friendsOf with 1
        // holds only the allowed member.
        AppTests.await(() -> backend.friendsOf(701, 0).isEmpty() ? true : null);
        assertEquals("[" + allowed + "]", backend.friendsOf(701, 1).toString());

        // The list then shows one row, the allowed member. The header action and the dialog's
        // positive button delete it, which empties friendsOf with 1.
        privacy.findViewById(R.id.txt_right).performClick();
        AppTests.await(() -> list.getAdapter().getItemCount() == 1 ? true : null);
        privacy.findViewById(R.id.txt_header_action).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnPositive).performClick();
        AppTests.await(() -> backend.friendsOf(701, 1).isEmpty() ? true : null);
    }

    @Test
    public void unblockingOneOfTwoLeavesOne() throws Exception {
        // Two members are blocked, and one row is long-pressed and confirmed. The XOR holds when
        // exactly one of them is still blocked, whichever row came first.
        ChatRoutes.block(701, 702);
        ChatRoutes.block(701, 703);
        SettingBlockUsersActivity blocks = Robolectric.buildActivity(SettingBlockUsersActivity.class).setup().get();
        RecyclerView list = blocks.findViewById(R.id.recycler_view);
        AppTests.await(() -> list.getAdapter().getItemCount() == 2 ? true : null);

        row(list, 0).performLongClick();
        ((com.afollestad.materialdialogs.MaterialDialog) ShadowDialog.getLatestDialog())
                .getActionButton(com.afollestad.materialdialogs.DialogAction.POSITIVE).performClick();

        AppTests.await(() -> ChatRoutes.blocked(701, 702) ^ ChatRoutes.blocked(701, 703) ? true : null);
    }

    @Test
    public void anAccountIsDeletedOnlyWithBothBoxesTicked() throws Exception {
        DeleteAccountActivity delete = Robolectric.buildActivity(DeleteAccountActivity.class).setup().get();

        // Ticking only the first box leaves the next button disabled; ticking both enables it.
        delete.findViewById(R.id.layoutItem1).performClick();
        assertFalse(delete.findViewById(R.id.btnNext).isEnabled());
        delete.findViewById(R.id.layoutItem2).performClick();
        assertTrue(delete.findViewById(R.id.btnNext).isEnabled());
        delete.findViewById(R.id.btnNext).performClick();
        Dialog sure = ShadowDialog.getLatestDialog();
        // The confirmation dialog has only its positive button, which carries the expected label.
        assertEquals(View.GONE, sure.findViewById(R.id.btnNegative).getVisibility());
        assertEquals("刪除", ((TextView) sure.findViewById(R.id.btnPositive)).getText().toString());
        sure.findViewById(R.id.btnPositive).performClick();

        Intent toLogin = AppTests.nextStarted(delete);
        assertEquals(LoginActivity.class.getName(), toLogin.getComponent().getClassName());
        // After deletion the member record is gone and the token is cleared, so logging in with
        // the old email and password shows the login error text.
        assertNull(backend.memberJson(701));
        assertEquals("", preferences.getMemberToken());
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, toLogin).setup().get();
        ((EditText) login.findViewById(R.id.editText)).setText("ivy@example.com");
        ((EditText) login.findViewById(R.id.editText2)).setText("secret7");
        login.findViewById(R.id.btn_login).performClick();
        assertEquals("帳號或密碼錯誤", dialogText());
    }
}
