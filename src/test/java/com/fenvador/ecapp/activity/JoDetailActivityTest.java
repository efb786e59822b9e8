/*
 * Opens JoDetailActivity for a join made on the local Backend, then checks which fragment it
 * places in fragment_container. It then signs up from that page: a normal join asks for an
 * introduction, a guaranteed join (join_model 1) asks for a confirmation and takes points, and a
 * member short of points is offered the star top-up in AddValueActivity. It uses JoActivityTest's
 * helpers and resets the jo wall fans after each test.
 */
package com.fenvador.ecapp.activity;

import static com.fenvador.ecapp.activity.JoActivityTest.call;
import static com.fenvador.ecapp.activity.JoActivityTest.member;
import static com.fenvador.ecapp.activity.JoActivityTest.shownDialogWith;
import static com.fenvador.ecapp.activity.JoActivityTest.signedIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.fenvador.appv2.R;
import com.fenvador.ecapp.AppRunner;
import com.fenvador.ecapp.AppTests;
import com.fenvador.ecapp.Constant;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import server.Backend;
import unnamed.AppPreferences;
import unnamed.GuaranteedJoDetailFragment;
import unnamed.JoDetailFragment;

/** A join's detail: the normal or the guaranteed page by its kind; signing up and introducing oneself. */
@RunWith(AppRunner.class)
public class JoDetailActivityTest {

    private Backend backend;
    private AppPreferences preferences;

    @Before
    public void setUp() throws Exception {
        backend = Backend.local();
        preferences = AppTests.freshPreferences();
    }

    @After
    public void tearDown() {
        backend.resetJoWallFans();
    }

    private Fragment detailOf(int joinId) throws InterruptedException {
        // The join id travels as the key_join_id extra. The fragment is added after setup, so it
        // is awaited and not read at once.
        JoDetailActivity detail = Robolectric.buildActivity(JoDetailActivity.class,
                new Intent().putExtra("key_join_id", joinId)).setup().get();
        return AppTests.await(() -> detail.getSupportFragmentManager().findFragmentById(R.id.fragment_container));
    }

    @Test
    public void aWomanSignsUpToAMansJoinAndIntroducesHerself() throws Exception {
        String bob = backend.signIn(member(631, "Bob", 0, 20));
        // Amy is the signed-in user on the device. Bob only owns the join on the server.
        String amy = signedIn(backend, preferences, member(632, "Amy", 1, 0));
        int joinId = call(backend, bob, "POST jo/addJoin", "{\"join_theme\":\"火鍋\",\"join_content\":\"Hot pot?\"}")
                .get("join_id").getAsInt();

        Fragment page = detailOf(joinId);
        // The exact class is compared, so a subclass page would fail here.
        assertEquals(JoDetailFragment.class, page.getClass());
        page.requireView().findViewById(R.id.btn_next).performClick();
        Dialog joined = shownDialogWith(R.id.edit_leave);
        ((EditText) joined.findViewById(R.id.edit_leave)).setText("Hi Bob, I love hot pot");
        joined.findViewById(R.id.btn_confirm).performClick();

        // Her message is checked as the introduce field of the first sign-up on Bob's join.
        AppTests.await(() -> "Hi Bob, I love hot pot".equals(call(backend, bob, "GET jo/getJoinInfo", null)
                .getAsJsonArray("sign_list").get(0).getAsJsonObject().get("introduce").getAsString()) ? true : null);
    }

    @Test
    public void aGuaranteedJoinOpensTheGuaranteedPageAndSigningUpCostsAManPoints() throws Exception {
        String dana = backend.signIn(member(641, "Dana", 1, 0));
        signedIn(backend, preferences, member(642, "Eric", 0, 50));
        int joinId = call(backend, dana, "POST jo/addJoin", "{\"join_model\":1,\"join_bonus\":300,\"join_theme\":\"喝咖啡\"}")
                .get("join_id").getAsInt();

        Fragment page = detailOf(joinId);
        // join_model 1 selects the guaranteed page in place of the normal one.
        assertEquals(GuaranteedJoDetailFragment.class, page.getClass());
        page.requireView().findViewById(R.id.btn_next).performClick();
        // The guaranteed page confirms through btnPositive, not through btn_confirm.
        shownDialogWith(R.id.btnPositive).findViewById(R.id.btnPositive).performClick();

        // Waits until exactly one sign-up is listed that is not yet exchanged.
        JsonObject join = AppTests.await(() -> {
            JsonObject info = call(backend, dana, "GET jo/getJoinInfo", null);
            return info.getAsJsonArray("unexchange_sign_list").size() == 1 ? info : null;
        });
        assertEquals(642, join.getAsJsonArray("unexchange_sign_list").get(0).getAsJsonObject().get("member_id").getAsInt());
        // Eric started with 50 points, so signing up cost 12: 50 - 12 = 38.
        assertEquals(38, JsonParser.parseString(backend.member(642)).getAsJsonObject().get("wejo_points").getAsInt());
    }

    @Test
    public void aManShortOfPointsIsOfferedTheStarTopUp() throws Exception {
        String amy = backend.signIn(member(651, "Amy", 1, 0));
        // Carl has 5 points, too few to sign up, so the confirm button opens the top-up.
        signedIn(backend, preferences, member(652, "Carl", 0, 5));
        int joinId = call(backend, amy, "POST jo/addJoin", "{\"join_theme\":\"火鍋\",\"join_content\":\"Hot pot?\"}")
                .get("join_id").getAsInt();

        Fragment page = detailOf(joinId);
        page.requireView().findViewById(R.id.btn_next).performClick();
        shownDialogWith(R.id.btn_confirm).findViewById(R.id.btn_confirm).performClick();

        Intent topUp = AppTests.nextStarted(page.requireActivity());
        assertEquals(AddValueActivity.class.getName(), topUp.getComponent().getClassName());
        assertFalse(topUp.getBooleanExtra(Constant.SHOW_ACTION_TYPE, true));   // the stars, not VIP
    }
}
