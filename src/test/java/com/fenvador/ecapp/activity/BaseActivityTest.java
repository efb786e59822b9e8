/*
 * Robolectric tests cover the bottom tabs, the drawer menu, the app lock, the refund lock for men
 * with negative points, and the logged-out start. Each test gets fresh preferences and a reset
 * database, and signIn stores a device token, member info and member token the way log-in does.
 * Screens are built with Robolectric and their started intents are read back. The started helper
 * turns those intents into short class names in start order. The lock tests depend on
 * WejoApplication's static foreground state and on the password preferences being set before a
 * screen is created.
 */
package com.fenvador.ecapp.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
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
import com.fenvador.ecapp.db.SQLiteInstance;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import server.Backend;
import unnamed.AppPreferences;

/** The home: bottom tabs, the drawer, and the screens' gates (app lock, refund lock). */
@RunWith(AppRunner.class)
public class BaseActivityTest {

    /**
     * BEN is a man (member_male 0) with 100 points; tests build variants by string replacement,
     * and "100" occurs only in wejo_points, so replacing "100" with "-20" gives a balance of -20.
     */
    static final String BEN = "{\"member_id\":11,\"member_name\":\"Ben\",\"member_male\":0,\"wejo_points\":100,"
            + "\"birthday\":\"1990-01-01\",\"created_at\":\"2020-01-01 00:00:00\",\"fans_count\":4}";

    private AppPreferences preferences;

    @Before
    public void setUp() throws Exception {
        preferences = AppTests.freshPreferences();
        resetDatabase();
        // wasInBackground is static and outlives each test's application, so it is cleared to
        // start each test in the foreground.
        WejoApplication.wasInBackground = false;
    }

    /**
     * Disconnects the socket of the application used by each test once the test has finished.
     */
    @After
    public void tearDown() {
        ((WejoApplication) RuntimeEnvironment.getApplication()).disconnectSocket();
    }

    /** The database is a static of the process; each test has a new application. */
    static void resetDatabase() throws ReflectiveOperationException {
        // INSTANCE is read by reflection and set to null on the class, since it is a static with
        // no public reset.
        java.lang.reflect.Field instance = SQLiteInstance.class.getDeclaredField("INSTANCE");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    /** Signs the member in at the stand-in and stores the session as log-in does (setMemberInfo writes the member's own token, so the token goes last). */
    static Member signIn(AppPreferences preferences, String memberJson) throws Exception {
        Backend backend = Backend.local();
        // The device token is the one the backend issues for "device", wrapped in the JSON form
        // DeviceRegister is parsed from.
        preferences.setDeviceRegisterResult(new Gson().fromJson(
                "{\"token\":\"" + backend.issueDeviceToken("device") + "\"}", DeviceRegister.class));
        Member member = new Gson().fromJson(memberJson, Member.class);
        preferences.setMemberInfo(member);
        preferences.setMemberToken(backend.signIn(memberJson));
        return member;
    }

    /**
     * Drains every started intent and skips any without a component; inserting at the front gives
     * the names in click order, as the assertions expect.
     */
    private static List<String> started(Activity activity) {
        List<String> names = new ArrayList<>();
        Intent next;
        while ((next = shadowOf(activity).getNextStartedActivity()) != null) {
            // The regex strips everything up to the last dot, so ".activity.FindActivity" becomes
            // "FindActivity".
            if (next.getComponent() != null) names.add(0, next.getComponent().getShortClassName().replaceAll(".*\\.", ""));
        }
        return names;
    }

    /**
     * Returns the resource id the view's background was created from, which tells a tab's selected
     * "_r" image from its plain one.
     */
    private static int background(View view) {
        return shadowOf(view.getBackground()).getCreatedFromResId();
    }

    /**
     * Clicks every descendant whose tag is an Integer and does not search inside a view it has
     * clicked; untagged groups are searched recursively.
     */
    private static void clickTaggedRows(View view) {
        if (view.getTag() instanceof Integer) {
            view.performClick();
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                clickTaggedRows(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    @Test
    public void theTabsAndTheDrawerOpenTheirScreens() throws Exception {
        signIn(preferences, BEN);
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class).setup().get();

        // On ChatActivity the chat tab shows its selected image, and clicking it starts nothing;
        // the other four tabs each start their screen and chat finishes.
        assertEquals(R.mipmap.menu_btn_talk_r, background(chat.findViewById(R.id.btn_menu_chat)));
        assertEquals(R.mipmap.menu_btn_serch, background(chat.findViewById(R.id.btn_menu_find)));
        chat.findViewById(R.id.btn_menu_chat).performClick();
        assertNull(shadowOf(chat).getNextStartedActivity());
        for (int id : new int[] {R.id.btn_menu_find, R.id.btn_menu_jo, R.id.btn_menu_fans, R.id.btn_menu_wall}) {
            chat.findViewById(id).performClick();
        }
        assertEquals(List.of("FindActivity", "JoActivity", "FansActivity", "WallActivity"), started(chat));
        assertTrue(chat.isFinishing());

        FansActivity fans = Robolectric.buildActivity(FansActivity.class).setup().get();
        assertEquals(R.mipmap.menu_btn_friend_r, background(fans.findViewById(R.id.btn_menu_fans)));
        assertEquals(R.mipmap.menu_btn_talk, background(fans.findViewById(R.id.btn_menu_chat)));

        JoActivity jo = Robolectric.buildActivity(JoActivity.class).setup().get();
        started(jo);
        RecyclerView menu = jo.findViewById(R.id.rvMenu);
        // Measuring and laying out the menu at 1080 by 5000 gives every drawer row a view at once,
        // so clickTaggedRows reaches all seven entries of this man's menu.
        menu.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        menu.layout(0, 0, 1080, 5000);
        clickTaggedRows(menu);
        assertEquals(List.of("SettingQaActivity", "SettingPreferentialActivity", "MenSubscribeActivity",
                "SettingPrivacyUsersActivity", "AddValueActivity", "SettingActivity", "ContactActivity"), started(jo));
        assertEquals("Ben", ((TextView) jo.findViewById(R.id.txtMenName)).getText().toString());
    }

    /**
     * For each key in turn, dispatches a touch down and a touch up at the same instant on its
     * view.
     */
    private static void press(PasswordActivity lock, int... ids) {
        for (int id : ids) {
            long now = SystemClock.uptimeMillis();
            lock.findViewById(id).dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0, 0, 0));
            lock.findViewById(id).dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 0, 0, 0));
        }
    }

    @Test
    public void aSetLockAsksForTheCodeAfterTheBackground() throws Exception {
        signIn(preferences, BEN);
        preferences.setPassword("1234");
        // With the create-time prompt turned off, the first ChatActivity starts nothing, so the
        // lock intent checked later comes from returning from the background.
        preferences.setNeedPasswordProtect(false);
        ActivityController<ChatActivity> screen = Robolectric.buildActivity(ChatActivity.class).setup();
        ChatActivity chat = screen.get();
        assertNull(shadowOf(chat).getNextStartedActivity());

        screen.pause().stop();
        // Waits until the application reports it is no longer in the foreground before restarting,
        // so the resume counts as a return from the background.
        AppTests.await(() -> WejoApplication.isAppInForeground() ? null : true);
        screen.restart().resume();

        Intent lockIntent = AppTests.nextStarted(chat);
        assertEquals(PasswordActivity.class.getName(), lockIntent.getComponent().getClassName());
        PasswordActivity lock = Robolectric.buildActivity(PasswordActivity.class, lockIntent).setup().get();
        // "1111" is not the stored "1234", so a refusal dialog shows and the lock stays; once it
        // is dismissed, the right code finishes the lock.
        press(lock, R.id.txt_number1, R.id.txt_number1, R.id.txt_number1, R.id.txt_number1);
        MaterialDialog refused = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertTrue(refused.isShowing());
        assertFalse(lock.isFinishing());
        refused.getActionButton(DialogAction.POSITIVE).performClick();
        press(lock, R.id.txt_number1, R.id.txt_number2, R.id.txt_number3, R.id.txt_number4);
        assertTrue(lock.isFinishing());
    }

    @Test
    public void theLockOnCreateAsksOnceAndSparesTheExemptScreens() throws Exception {
        signIn(preferences, BEN);
        preferences.setPassword("1234");
        preferences.setNeedPasswordProtect(true);

        // HomeActivity starts no lock even though the flag is set, while ChatActivity starts
        // PasswordActivity and the flag is cleared, so a second ChatActivity starts nothing.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertNull(shadowOf(home).getNextStartedActivity());

        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class).setup().get();
        assertEquals(PasswordActivity.class.getName(), shadowOf(chat).getNextStartedActivity().getComponent().getClassName());
        assertFalse(preferences.isNeedPasswordProtect());
        ChatActivity again = Robolectric.buildActivity(ChatActivity.class).setup().get();
        assertNull(shadowOf(again).getNextStartedActivity());
    }

    @Test
    public void aManWithNegativePointsIsHeldOnTheRefundLock() throws Exception {
        // With -20 points this man is sent to MaliciousRefundActivity, which shows -20, does not
        // finish on back, and opens AddValueActivity from its confirm button.
        signIn(preferences, BEN.replace("\"wejo_points\":100", "\"wejo_points\":-20"));

        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class).setup().get();

        Intent refund = shadowOf(chat).getNextStartedActivity();
        assertEquals(MaliciousRefundActivity.class.getName(), refund.getComponent().getClassName());
        MaliciousRefundActivity held = Robolectric.buildActivity(MaliciousRefundActivity.class, refund).setup().get();
        assertEquals("-20", ((TextView) held.findViewById(R.id.tv_star_count_value)).getText().toString());
        assertNull(shadowOf(held).getNextStartedActivity());
        held.onBackPressed();
        assertFalse(held.isFinishing());
        held.findViewById(R.id.btn_confirm).performClick();
        assertEquals(AddValueActivity.class.getName(), shadowOf(held).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aWomanWithNegativePointsIsNotHeld() throws Exception {
        // The same -20 balance for a member with member_male 1 makes redirectIfBanned return
        // false.
        signIn(preferences, BEN.replace("\"member_male\":0", "\"member_male\":1").replace("100", "-20"));

        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class).setup().get();

        assertFalse(chat.redirectIfBanned());
    }

    @Test
    public void aLoggedOutStartShowsLogInAndRegister() throws Exception {
        // With no session stored, the launched landing screen starts HomeActivity, whose log-in
        // button and register link start their own screens in that order.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS);
        Activity landing = AppTests.launch();
        Intent next = AppTests.nextStarted(landing);
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
        home.findViewById(R.id.btn_login).performClick();
        home.findViewById(R.id.txt_register).performClick();

        assertEquals(List.of("LoginActivity", "RegisterStep1Activity"), started(home));
    }
}
