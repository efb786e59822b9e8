/*
 * Drives the join screens from end to end against the local Backend. Each test signs a member into
 * new preferences with signedIn, lets other members act through call, then builds activities with
 * Robolectric and clicks through them. It checks both the views and what the backend then holds.
 * UI results land asynchronously, so checks go through AppTests.await with a lambda that returns
 * null until its condition holds. The static helpers member, signedIn, call, shownDialogWith and
 * row are also used by other test classes.
 */
package com.fenvador.ecapp.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.crystal.crystalrangeseekbar.widgets.CrystalRangeSeekbar;
import com.fenvador.appv2.R;
import com.fenvador.ecapp.AppRunner;
import com.fenvador.ecapp.AppTests;
import com.fenvador.ecapp.api.data.DeviceRegister;
import com.fenvador.ecapp.api.data.Member;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.regex.Pattern;

import server.Backend;
import unnamed.AppPreferences;

/** Joins ("Jo"): create one, see it listed and signed up to, match, exchange the code, stop. */
@RunWith(AppRunner.class)
public class JoActivityTest {

    /**
     * Matches the date part of login_at in member JSON. One test replaces it to give a member an
     * earlier log-in day.
     */
    static final String TODAY = new SimpleDateFormat("yyyy-MM-dd").format(new Date());

    private Backend backend;
    private AppPreferences preferences;

    @Before
    public void setUp() throws Exception {
        // A backend and empty preferences are taken for every test, so no sign-in carries over
        // between tests.
        backend = Backend.local();
        preferences = AppTests.freshPreferences();
    }

    @After
    public void tearDown() {
        // Runs after each test, whatever the test left on the jo wall.
        backend.resetJoWallFans();
    }

    /** A member of this sex (member_male 1: woman) with these points, as signIn takes it. */
    static String member(int id, String name, int male, int points) {
        // The name is inserted into the JSON as it is, so it must not contain a double quote.
        // Birthday, member type, area and created_at are fixed, and login_at is today at 08:00.
        return "{\"member_id\":" + id + ",\"member_name\":\"" + name + "\",\"member_male\":" + male
                + ",\"member_type\":1,\"wejo_points\":" + points + ",\"birthday\":\"1995-05-05\",\"login_at\":\""
                + TODAY + " 08:00:00\",\"created_at\":\"2020-01-01 00:00:00\",\"member_live_area\":\"台北市\"}";
    }

    /** Signs the member in on this device as the app stores it after log-in; returns the member token. */
    static String signedIn(Backend backend, AppPreferences preferences, String memberJson) {
        Gson gson = new Gson();
        // The device token is stored first in the same shape as a device registration result, then
        // the member is stored.
        preferences.setDeviceRegisterResult(gson.fromJson(
                "{\"token\":\"" + backend.issueDeviceToken("device-jo") + "\"}", DeviceRegister.class));
        Member member = gson.fromJson(memberJson, Member.class);
        // The token from backend.signIn goes both into the stored Member and into the separate
        // member token preference, and it is also returned.
        member.setMember_token(backend.signIn(memberJson));
        preferences.setMemberInfo(member);
        preferences.setMemberToken(member.getMember_token());
        return member.getMember_token();
    }

    /** The data of a call another member makes through the stand-in. */
    static JsonObject call(Backend backend, String token, String call, String json) {
        JsonObject answer = JsonParser.parseString(backend.callAs(token, call, json)).getAsJsonObject();
        // Fails the test on any code but "0000" and uses the whole answer as the message.
        assertEquals(answer.toString(), "0000", answer.get("code").getAsString());
        // Returns null when data is missing or not an object. For example, getJoinInfo for a
        // member with no join gives null, which tests assert.
        return answer.has("data") && answer.get("data").isJsonObject() ? answer.getAsJsonObject("data") : null;
    }

    static Dialog shownDialogWith(int viewId) throws InterruptedException {
        // Shown dialogs stay in ShadowDialog's list after they close, so isShowing keeps an
        // earlier dialog with the same view from being picked.
        return AppTests.await(() -> ShadowDialog.getShownDialogs().stream()
                .filter(d -> d.isShowing() && d.findViewById(viewId) != null).findFirst().orElse(null));
    }

    static View row(RecyclerView list, int position) throws InterruptedException {
        // On each try the list is measured and laid out at 1000 by 4000, so the RecyclerView
        // creates its child views. The result is the child at that position once it exists. Only
        // rows that fit in that height can be reached.
        return AppTests.await(() -> {
            list.measure(0, 0);
            list.layout(0, 0, 1000, 4000);
            return list.getChildCount() > position ? list.getChildAt(position) : null;
        });
    }

    @Test
    public void aManCreatesAJoinThatIsListedSignedUpToLikedAndStopped() throws Exception {
        // Bob is a man (male 0) with 20 points, the signed-in user. Amy exists only on the backend
        // and acts through call.
        String bob = signedIn(backend, preferences, member(601, "Bob", 0, 20));
        String amy = backend.signIn(member(602, "Amy", 1, 0));
        JoActivity jo = Robolectric.buildActivity(JoActivity.class).setup().get();

        // The right header button and then the empty-state area lead to the editor, whose intent
        // is taken from the started activities.
        jo.findViewById(R.id.txt_right).performClick();
        jo.findViewById(R.id.fl_no_data).performClick();
        Intent edit = AppTests.nextStarted(jo);
        JoEditActivity editor = Robolectric.buildActivity(JoEditActivity.class, edit).setup().get();
        AppTests.await(() -> editor.findViewById(R.id.edit_comment));
        row(editor.findViewById(R.id.recycler_view), 1).performClick();   // theme: a drive
        editor.findViewById(R.id.fl_category_3).findViewById(R.id.txt_subject).performClick();   // night
        ((EditText) editor.findViewById(R.id.edit_comment)).setText("Night drive by the sea");
        editor.findViewById(R.id.btn_next).performClick();
        // Confirming this dialog is what submits the join. The editor finishing shows it was
        // saved.
        shownDialogWith(R.id.btn_confirm).findViewById(R.id.btn_confirm).performClick();

        AppTests.await(() -> editor.isFinishing() ? true : null);
        // Creating the join took 12 points: 20 - 12 = 8 is what the stored member now shows.
        assertEquals(8, preferences.getMemberInfo().getWejo_points());
        JsonObject join = call(backend, bob, "GET jo/getJoinInfo", null);
        assertEquals("開車兜風", join.get("join_theme").getAsString());
        // Choosing fl_category_3 shows up on the server as prefer_moment 2.
        assertEquals(2, join.get("prefer_moment").getAsInt());
        // The editor's result is handed back by hand, so the first screen reloads and shows its
        // own join.
        shadowOf(jo).receiveResult(edit, Activity.RESULT_OK, shadowOf(editor).getResultIntent());
        TextView description = jo.findViewById(R.id.cl_own_jo).findViewById(R.id.txt_description);
        AppTests.await(() -> "Night drive by the sea".contentEquals(description.getText()) ? true : null);

        int joinId = join.get("join_id").getAsInt();
        // Amy signs up with no point cost, then sends her introduction, which appears as the
        // sign-up's text.
        call(backend, amy, "POST jo/signUpJoin/" + joinId, "{\"cost_point\":0}");
        call(backend, amy, "POST jo/selfIntroduction", "{\"join_id\":" + joinId + ",\"message\":\"Hi, I'm Amy\"}");
        // is_show_my_jo opens the screen on the member's own join and its sign-ups.
        JoActivity again = Robolectric.buildActivity(JoActivity.class,
                new Intent().putExtra("is_show_my_jo", true)).setup().get();
        View listed = row(again.findViewById(R.id.recycler_view), 0);
        assertEquals("Night drive by the sea", ((TextView) listed.findViewById(R.id.txt_description)).getText().toString());
        View signUp = row(again.findViewById(R.id.recycler_joings), 0);
        assertEquals("Hi, I'm Amy", ((TextView) signUp.findViewById(R.id.txt_content)).getText().toString());

        // The heart likes Amy's sign-up. The server then holds like 1 and an appointment code for
        // Amy, member 602.
        signUp.findViewById(R.id.btn_heart).performClick();
        AppTests.await(() -> call(backend, bob, "GET jo/getJoinInfo", null)
                .getAsJsonArray("sign_list").get(0).getAsJsonObject().get("like").getAsInt() == 1 ? true : null);
        assertNotNull(backend.appointmentCode(joinId, 602));

        // Ending asks for confirmation in the dialog with textView24. The empty state comes back,
        // and getJoinInfo gives no data.
        again.findViewById(R.id.btn_end_jo).performClick();
        shownDialogWith(R.id.textView24).findViewById(R.id.btn_confirm).performClick();
        AppTests.await(() -> again.findViewById(R.id.fl_no_data).getVisibility() == View.VISIBLE ? true : null);
        assertEquals(null, call(backend, bob, "GET jo/getJoinInfo", null));
    }

    /** She ends her shown join and leaves its sign-ups this message. */
    private static void endWithMessage(JoActivity jo, String message) throws InterruptedException {
        // Both callers create joins whose content is "Hot pot", so this wait fails if the shown
        // join is not yet loaded.
        View own = jo.findViewById(R.id.cl_own_jo);
        AppTests.await(() -> own.getVisibility() == View.VISIBLE
                && "Hot pot".contentEquals(((TextView) own.findViewById(R.id.txt_description)).getText()) ? true : null);
        jo.findViewById(R.id.btn_end_jo).performClick();
        shownDialogWith(R.id.textView24).findViewById(R.id.btn_confirm).performClick();
        // After the end is confirmed, a second dialog with edit_leave takes the message for the
        // sign-ups.
        Dialog leave = shownDialogWith(R.id.edit_leave);
        ((EditText) leave.findViewById(R.id.edit_leave)).setText(message);
        leave.findViewById(R.id.btn_confirm).performClick();
        // Waits for the message dialog to close, so the next step sees the screen after the end.
        AppTests.await(() -> leave.isShowing() ? null : true);
    }

    @Test
    public void aWomanWhoEndsTwoJoinsLeavesEachItsOwnMessage() throws Exception {
        // Dana is a woman with 0 points whose joins are made on the server directly.
        String dana = signedIn(backend, preferences, member(631, "Dana", 1, 0));
        String join = "{\"join_theme\":\"火鍋\",\"join_content\":\"Hot pot\"}";
        int first = call(backend, dana, "POST jo/addJoin", join).get("join_id").getAsInt();
        JoActivity jo = Robolectric.buildActivity(JoActivity.class,
                new Intent().putExtra("is_show_my_jo", true)).setup().get();
        endWithMessage(jo, "Sorry, first");
        assertEquals("Sorry, first", backend.comfortMessage(first));

        AppTests.await(() -> jo.findViewById(R.id.fl_no_data).getVisibility() == View.VISIBLE ? true : null);
        jo.findViewById(R.id.fl_no_data).performClick();
        Intent edit = AppTests.nextStarted(jo);
        // The second join is created through call, as her editor would, and a RESULT_OK with no
        // data makes the screen reload it.
        int second = call(backend, dana, "POST jo/addJoin", join).get("join_id").getAsInt();   // as her editor sends it
        shadowOf(jo).receiveResult(edit, Activity.RESULT_OK, null);
        endWithMessage(jo, "Sorry, second");
        assertEquals("Sorry, second", backend.comfortMessage(second));
        // Ending the second join leaves the first join's message as it was.
        assertEquals("Sorry, first", backend.comfortMessage(first));
    }

    /** He signs up for the join card shown; returns the success view that opens. */
    private static Dialog signUpShown(RecommandActivity cards, Dialog before) throws InterruptedException {
        TextView add = cards.findViewById(R.id.btn_add);
        // Clicking before the card's cost text arrives could act on an empty card, so the wait
        // comes first.
        AppTests.await(() -> add.getText().length() > 0 ? true : null);   // the card's cost came
        add.performClick();
        // before excludes the previous success dialog, so the second call returns the new one and
        // not the first.
        return AppTests.await(() -> ShadowDialog.getShownDialogs().stream()
                .filter(d -> d != before && d.isShowing() && d.findViewById(R.id.txt_info_area) != null).findFirst().orElse(null));
    }

    @Test
    public void aManSignsUpForTwoRecommendedJoinsAndIntroducesHimselfToTheSecond() throws Exception {
        String amy = backend.signIn(member(641, "Amy", 1, 0));
        String bea = backend.signIn(member(642, "Bea", 1, 0));
        call(backend, amy, "POST jo/addJoin", "{\"join_theme\":\"火鍋\",\"join_content\":\"Amy's hot pot\"}");
        call(backend, bea, "POST jo/addJoin", "{\"join_theme\":\"喝咖啡\",\"join_content\":\"Bea's coffee\"}");
        // Carl's log-in date is set back to 2020-01-01. On this start JoActivity opens
        // RecommandActivity.
        signedIn(backend, preferences, member(643, "Carl", 0, 100).replace(TODAY, "2020-01-01"));
        JoActivity jo = Robolectric.buildActivity(JoActivity.class).setup().get();
        // Other activities may be started first, so intents are taken until one is for
        // RecommandActivity.
        Intent daily = AppTests.await(() -> {
            Intent next = shadowOf(jo).getNextStartedActivity();
            return next != null && next.getComponent() != null
                    && RecommandActivity.class.getName().equals(next.getComponent().getClassName()) ? next : null;
        });
        RecommandActivity cards = Robolectric.buildActivity(RecommandActivity.class, daily).setup().get();

        // Cards come in join order: Amy's first, then Bea's after the first success dialog is
        // closed with back.
        Dialog first = signUpShown(cards, null);
        assertEquals("Amy's hot pot", ((TextView) first.findViewById(R.id.txt_description)).getText().toString());
        first.onBackPressed();
        Dialog second = signUpShown(cards, first);
        assertEquals("Bea's coffee", ((TextView) second.findViewById(R.id.txt_description)).getText().toString());
        ((EditText) second.findViewById(R.id.edit_leave)).setText("Hi Bea, I'm Carl");
        second.findViewById(R.id.btn_confirm).performClick();
        // The introduction typed into Bea's success dialog is what her join's first sign-up holds.
        AppTests.await(() -> "Hi Bea, I'm Carl".equals(call(backend, bea, "GET jo/getJoinInfo", null).getAsJsonArray("sign_list")
                .get(0).getAsJsonObject().get("introduce").getAsString()) ? true : null);
    }

    @Test
    public void aManWithFivePointsGetsTheTopUpOfferAndTheServerRefusesToo() throws Exception {
        // Carl, a man with 5 points, is too short of points to create a join, which the
        // points-dialog title shows.
        String carl = signedIn(backend, preferences, member(611, "Carl", 0, 5));
        JoEditActivity editor = Robolectric.buildActivity(JoEditActivity.class).setup().get();
        AppTests.await(() -> editor.findViewById(R.id.edit_comment));
        row(editor.findViewById(R.id.recycler_view), 0).performClick();
        editor.findViewById(R.id.fl_category_1).findViewById(R.id.txt_subject).performClick();
        ((EditText) editor.findViewById(R.id.edit_comment)).setText("Hot pot tonight?");
        editor.findViewById(R.id.btn_next).performClick();

        Dialog offer = shownDialogWith(R.id.btn_confirm);
        assertEquals(editor.getString(R.string.vip_jo_need_star_title),
                ((TextView) offer.findViewById(R.id.textView23)).getText().toString());
        // callAs is used directly, since call would fail on a code other than "0000". The server
        // answers 5007 and stores no join.
        JsonObject refused = JsonParser.parseString(backend.callAs(carl, "POST jo/addJoin",
                "{\"join_theme\":\"火鍋\",\"join_content\":\"x\"}")).getAsJsonObject();
        assertEquals("5007", refused.get("code").getAsString());
        assertEquals(null, call(backend, carl, "GET jo/getJoinInfo", null));
    }

    @Test
    public void theAppointmentCodeOfAMatchedSignUpIsTakenOnceAndAWrongOneRefused() throws Exception {
        String dana = signedIn(backend, preferences, member(621, "Dana", 1, 0));
        String eric = backend.signIn(member(622, "Eric", 0, 50));
        // join_model 1 with join_bonus 300 makes a guaranteed join, and Eric signs up to it at
        // cost 12.
        int joinId = call(backend, dana, "POST jo/addJoin", "{\"join_model\":1,\"join_bonus\":300,"
                + "\"join_theme\":\"喝咖啡\",\"prefer_moment\":1,\"active_place\":\"台北市\"}").get("join_id").getAsInt();
        call(backend, eric, "POST jo/signUpJoin/" + joinId, "{\"cost_point\":12}");
        // Until the code is exchanged, the sign-up is listed in unexchange_sign_list. Its id is
        // what likeJoinSignUp takes.
        int signUpId = call(backend, dana, "GET jo/getJoinInfo", null).getAsJsonArray("unexchange_sign_list")
                .get(0).getAsJsonObject().get("id").getAsInt();
        call(backend, dana, "PUT jo/likeJoinSignUp/" + signUpId, null);
        JoActivity jo = Robolectric.buildActivity(JoActivity.class,
                new Intent().putExtra("is_show_my_jo", true)).setup().get();
        AppTests.await(() -> jo.findViewById(R.id.cl_own_guaranteed_jo).getVisibility() == View.VISIBLE ? true : null);
        EditText code = jo.findViewById(R.id.edt_appointment_code);
        String deadline = ((TextView) row(jo.findViewById(R.id.rv_guaranteed_not_coming), 0).findViewById(R.id.txt_time)).getText().toString();
        // The deadline row must begin with the deadline_for_appointment text formatted with an
        // empty argument, followed by a yyyy-MM-dd date.
        assertTrue(deadline, deadline.matches(Pattern.quote(jo.getString(R.string.deadline_for_appointment, "")) + "\\d{4}-\\d\\d-\\d\\d .*"));

        // Picks whichever of two six-digit codes differs from the real one, so the code is wrong
        // in every case.
        code.setText("000000".equals(backend.appointmentCode(joinId, 622)) ? "111111" : "000000");
        jo.findViewById(R.id.btn_appointment_code).performClick();
        AppTests.await(() -> ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof MaterialDialog)
                .filter(d -> "wrong appointment code".contentEquals(((MaterialDialog) d).getContentView().getText()))
                .findFirst().orElse(null));
        // A wrong code moves nobody to the arrived list.
        assertEquals(0, ((RecyclerView) jo.findViewById(R.id.rv_guaranteed_arrived)).getAdapter().getItemCount());

        code.setText(backend.appointmentCode(joinId, 622));
        jo.findViewById(R.id.btn_appointment_code).performClick();
        AppTests.await(() -> ((RecyclerView) jo.findViewById(R.id.rv_guaranteed_arrived)).getAdapter().getItemCount() == 1 ? true : null);
        // After the right code the field is cleared and the button stays enabled. The server then
        // refuses the same code a second time.
        assertEquals("", code.getText().toString());
        assertTrue(jo.findViewById(R.id.btn_appointment_code).isEnabled());
        assertFalse(backend.callAs(dana, "POST jo/exchangeDateCode/" + joinId,
                "{\"date_code\":\"" + backend.appointmentCode(joinId, 622) + "\"}").contains("\"0000\""));
    }

    /** The texts of the joins the list shows, once the app has this many. */
    private static List<String> listed(JoActivity jo, int count) throws InterruptedException {
        // Waits on the activity's joins list reaching count before the rows are read, so stale
        // rows aren't taken. Texts come back in list order.
        AppTests.await(() -> jo.joins.size() == count ? true : null);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            texts.add(((TextView) row(jo.findViewById(R.id.recycler_view), i).findViewById(R.id.txt_description)).getText().toString());
        }
        return texts;
    }

    @Test
    public void theFiltersAgeAndAreaNarrowTheJoList() throws Exception {
        signedIn(backend, preferences, member(631, "Finn", 0, 0));
        // Each entry holds id, name, age in years and area. Amy and Cat share an age, and Amy and
        // Bea differ in area.
        String[][] women = {{"632", "Amy", "25", "台北市"}, {"633", "Bea", "70", "新北市"}, {"634", "Cat", "25", "高雄市"}};
        for (String[] woman : women) {
            // The birthday is set that many years and 20 more days back, so the woman is exactly
            // that age today.
            String token = backend.signIn(member(Integer.parseInt(woman[0]), woman[1], 1, 0).replace("1995-05-05",
                    LocalDate.now().minusYears(Integer.parseInt(woman[2])).minusDays(20).toString()));
            call(backend, token, "POST jo/addJoin", "{\"join_theme\":\"喝咖啡\",\"join_content\":\"" + woman[1]
                    + "'s join\",\"active_place\":\"" + woman[3] + "\"}");
        }
        JoActivity jo = Robolectric.buildActivity(JoActivity.class).setup().get();
        // The list shows the joins newest first: Cat, Bea, then Amy.
        assertEquals(List.of("Cat's join", "Bea's join", "Amy's join"), listed(jo, 3));

        jo.findViewById(R.id.txt_header_filter).performClick();
        Dialog filter = ShadowDialog.getLatestDialog();
        CrystalRangeSeekbar ages = AppTests.await(() -> filter.findViewById(R.id.rangeSeekbar1).getWidth() > 0
                ? (CrystalRangeSeekbar) filter.findViewById(R.id.rangeSeekbar1) : null);
        // Dragging the upper age thumb from the right end to the middle lowers the top age. Bea at
        // 70 falls out, and the area choice removes Cat.
        FindActivityTest.touch(ages, MotionEvent.ACTION_DOWN, ages.getWidth() - 1);
        FindActivityTest.touch(ages, MotionEvent.ACTION_MOVE, ages.getWidth() / 2f);   // up to about 58
        FindActivityTest.touch(ages, MotionEvent.ACTION_UP, ages.getWidth() / 2f);
        filter.findViewById(R.id.txt_area2).performClick();   // 北北基
        filter.findViewById(R.id.btn_finish).performClick();

        assertEquals(List.of("Amy's join"), listed(jo, 1));
    }
}
