/*
 * Drives DailySignInActivity against a local backend. Each test signs a member in with both a
 * device token and a member token, and may set how many times the server counts the member as
 * signed in already. It then clicks the sign-in image and waits for the outcome: points updated in
 * preferences, a reward or refusal dialog, or the women's gift views. tearDown resets the
 * backend's member routes after each test.
 */
package com.fenvador.ecapp.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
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
import org.robolectric.shadows.ShadowDialog;

import server.Backend;
import unnamed.AppPreferences;

/** Daily sign-in: once a day, the third day of a round rewards the member. */
@RunWith(AppRunner.class)
public class DailySignInActivityTest {

    private Backend backend;
    private AppPreferences preferences;

    @Before
    public void setUp() throws Exception {
        backend = Backend.local();
        preferences = AppTests.freshPreferences();
    }

    @After
    public void tearDown() {
        backend.resetMemberRoutes();
    }

    /** Signs the member in on this device as the app stores it after log-in. */
    public static void signedIn(Backend backend, AppPreferences preferences, String memberJson) {
        Gson gson = new Gson();
        preferences.setDeviceRegisterResult(gson.fromJson(
                "{\"token\":\"" + backend.issueDeviceToken("device-m") + "\"}", DeviceRegister.class));
        Member member = gson.fromJson(memberJson, Member.class);
        member.setMember_token(backend.signIn(memberJson));
        preferences.setMemberInfo(member);
    }

    @Test
    public void theThirdDayOfARoundShowsTheRewardAndAddsPoints() throws Exception {
        signedIn(backend, preferences, "{\"member_id\":21,\"member_male\":0,\"wejo_points\":5}");
        // Two earlier sign-ins make this click the third of the round: points go from 5 to 15 and
        // the stored round count becomes 3.
        backend.setSignInTimes(21, 2);
        DailySignInActivity screen = Robolectric.buildActivity(DailySignInActivity.class).setup().get();

        screen.findViewById(R.id.imgSign).performClick();

        // Points arrive after the server answers, so the test polls preferences until they read
        // 15.
        assertEquals(15, (int) AppTests.await(() -> preferences.getMemberInfo().getWejo_points() == 15 ? 15 : null));
        // The reward dialog is recognised as a showing dialog that holds a btn_confirm view.
        assertTrue(ShadowDialog.getShownDialogs().stream().anyMatch(d -> d.isShowing()
                && d.findViewById(R.id.btn_confirm) != null));
        assertEquals(3, preferences.getDailySignInInfo().getTimes());
    }

    @Test
    public void aSecondSignInTheSameDayShowsTheServersRefusal() throws Exception {
        signedIn(backend, preferences, "{\"member_id\":22,\"member_male\":0}");
        DailySignInActivity first = Robolectric.buildActivity(DailySignInActivity.class).setup().get();
        first.findViewById(R.id.imgSign).performClick();
        // Waits until the first sign-in has been stored locally before the date is cleared.
        AppTests.await(() -> preferences.getDailySignInInfo());
        // With the date cleared, the second click reaches the server, which refuses it.
        preferences.setDailySignInDate("");  // another device: it doesn't know of today's sign-in

        DailySignInActivity again = Robolectric.buildActivity(DailySignInActivity.class).setup().get();
        again.findViewById(R.id.imgSign).performClick();

        // Waits for the latest dialog to be a showing MaterialDialog; its text must be the
        // server's message exactly.
        MaterialDialog refusal = (MaterialDialog) AppTests.await(() -> {
            Dialog latest = ShadowDialog.getLatestDialog();
            return latest instanceof MaterialDialog && latest.isShowing() ? latest : null;
        });
        assertEquals("今日已簽到", refusal.getContentView().getText().toString());
    }

    @Test
    public void aWomanCollectsHerGiftAfterTheThirdDay() throws Exception {
        // A woman (member_male 1) with 0 points and two earlier sign-ins; her own sign button
        // appears only once the screen has loaded, hence the wait.
        signedIn(backend, preferences, "{\"member_id\":23,\"member_male\":1,\"member_points\":0}");
        backend.setSignInTimes(23, 2);
        DailySignInActivity screen = Robolectric.buildActivity(DailySignInActivity.class).setup().get();
        View signIn = AppTests.await(() -> screen.findViewById(R.id.imgWomenCanSign).getVisibility() == View.VISIBLE
                ? screen.findViewById(R.id.imgWomenCanSign) : null);

        signIn.performClick();
        // Signing in reveals the gift layout, and clicking it adds the reward: points go from 0 to
        // 10 and the signed image is shown.
        View gift = AppTests.await(() -> screen.findViewById(R.id.layoutWomenGetGift).getVisibility() == View.VISIBLE
                ? screen.findViewById(R.id.layoutWomenGetGift) : null);
        gift.performClick();

        assertEquals(10, (int) AppTests.await(() -> preferences.getMemberInfo().getMember_points() == 10 ? 10 : null));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.imgWomenHasSign).getVisibility());
    }
}
