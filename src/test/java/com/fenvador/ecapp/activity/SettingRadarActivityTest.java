/*
 * Tests the friend radar screens against a local backend with member 2400 signed in. A bubble is
 * added or edited by starting SettingRadarCustomEditActivity from the radar, saving text there and
 * relaying RESULT_OK back to the radar. The texts the backend stores are read through
 * CallFindRoutes. Sending is checked three ways: restTime, the txt_rest label and the backend's
 * count for today, which starts at 4 sends left in one test and at none after four direct backend
 * sends in another. tearDown resets the CallFindRoutes state of the backend so that bubbles and
 * counts do not carry into later tests.
 */
package com.fenvador.ecapp.activity;

import static com.fenvador.ecapp.activity.AddValueActivityTest.signIn;
import static com.fenvador.ecapp.activity.PersonalPageActivityTest.choose;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.fenvador.appv2.R;
import com.fenvador.ecapp.AppRunner;
import com.fenvador.ecapp.AppTests;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.Collections;

import server.Backend;
import server.CallFindRoutes;
import unnamed.AppPreferences;

/**
 * Friend radar: own bubbles are added, edited, deleted and listed; sending one uses up one of the
 * day's sends, and none is sent once they are used up.
 */
@RunWith(AppRunner.class)
public class SettingRadarActivityTest {

    private static final int MEMBER = 2400;
    private Backend backend;
    private AppPreferences preferences;

    @Before
    public void setUp() throws Exception {
        backend = Backend.local();
        preferences = AppTests.freshPreferences();
        signIn(backend, preferences, "{\"member_id\":" + MEMBER + ",\"member_name\":\"Ben\","
                + "\"member_male\":0,\"created_at\":\"2020-01-01 00:00:00\"}");
    }

    @After
    public void tearDown() {
        CallFindRoutes.of(backend).reset();
    }

    private void addBubble(SettingRadarActivity radar, String text) throws Exception {
        radar.findViewById(R.id.image_add).performClick();
        Intent intent = AppTests.nextStarted(radar);
        // Opens the editor from the add image, then lets save type the text and return the result.
        save(radar, intent, Robolectric.buildActivity(SettingRadarCustomEditActivity.class, intent).setup().get(), text);
    }

    /** Types the text into the open bubble editor, saves it and returns to the radar with its result. */
    private static void save(SettingRadarActivity radar, Intent intent, Activity edit, String text) throws Exception {
        ((EditText) edit.findViewById(R.id.edit_content)).setText(text);
        edit.findViewById(R.id.btn_next).performClick();
        // The result is relayed only after the editor is finishing, so the radar reacts after the
        // save.
        AppTests.await(() -> edit.isFinishing() ? true : null);
        shadowOf(radar).receiveResult(intent, Activity.RESULT_OK, null);
    }

    /** The row of the own-bubble list at this position, laid out as on screen. */
    private static View row(RecyclerView list, int position) {
        // A measure and a fixed 1000x1000 layout are forced so that holders exist for the visible
        // positions before one is looked up.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The text of the message dialog showing. */
    private static String message() throws InterruptedException {
        // Only a showing MaterialDialog with a content view counts, so a dialog already dismissed
        // is not read.
        return AppTests.await(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog
                && ShadowDialog.getLatestDialog().isShowing()
                && ((MaterialDialog) ShadowDialog.getLatestDialog()).getContentView() != null
                ? ((MaterialDialog) ShadowDialog.getLatestDialog()).getContentView().getText().toString() : null);
    }

    @Test
    public void addsTwoBubblesAndSendsOne() throws Exception {
        SettingRadarActivity radar = Robolectric.buildActivity(SettingRadarActivity.class).setup().get();
        TextView rest = radar.findViewById(R.id.txt_rest);
        // A new member starts with 4 sends left for the day.
        AppTests.await(() -> radar.restTime == 4 ? true : null);
        addBubble(radar, "Coffee?");
        addBubble(radar, "Walk in the park");
        RecyclerView list = radar.findViewById(R.id.recycle_custom_bubble);
        AppTests.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2 ? true : null);
        // The backend keeps both bubbles in the order they were added.
        assertEquals(Arrays.asList("Coffee?", "Walk in the park"), CallFindRoutes.of(backend).bubbleTexts(MEMBER));

        // The custom tab is chosen, the second own bubble and the 26 to 34 age range are picked,
        // and send is pressed. That drops restTime from 4 to 3 and makes the backend count 1.
        radar.findViewById(R.id.ll_custom).performClick();
        row(list, 1).findViewById(R.id.txtItem).performClick();
        radar.findViewById(R.id.txt_age_26_34).performClick();
        radar.findViewById(R.id.btn_next).performClick();
        AppTests.await(() -> radar.restTime == 3 ? true : null);
        assertEquals(1, CallFindRoutes.of(backend).sentToday(backend, MEMBER));
        // The label is the send-permit string formatted with the 3 sends left.
        assertEquals(radar.getString(R.string.setting_bubble_permit_send, 3), rest.getText().toString());
    }

    @Test
    public void refusesAnEmptyBubbleThenEditsAndDeletesOne() throws Exception {
        SettingRadarActivity radar = Robolectric.buildActivity(SettingRadarActivity.class).setup().get();
        RecyclerView list = radar.findViewById(R.id.recycle_custom_bubble);
        AppTests.await(() -> list.getAdapter() != null ? true : null);
        radar.findViewById(R.id.image_add).performClick();
        Intent toAdd = AppTests.nextStarted(radar);
        Activity add = Robolectric.buildActivity(SettingRadarCustomEditActivity.class, toAdd).setup().get();
        // Saving an empty bubble shows the hint and keeps the editor open.
        add.findViewById(R.id.btn_next).performClick();
        assertEquals(add.getString(R.string.setting_radar_custom_edit_hint), message());
        assertFalse(add.isFinishing());
        save(radar, toAdd, add, "Coffee?");
        AppTests.await(() -> list.getAdapter().getItemCount() == 1 ? true : null);
        assertEquals(Collections.singletonList("Coffee?"), CallFindRoutes.of(backend).bubbleTexts(MEMBER));

        // Editing replaces the text in place: the backend still holds one bubble, now with the new
        // text.
        row(list, 0).findViewById(R.id.image_edit).performClick();
        Intent toEdit = AppTests.nextStarted(radar);
        save(radar, toEdit, Robolectric.buildActivity(SettingRadarCustomEditActivity.class, toEdit).setup().get(), "Tea?");
        AppTests.await(() -> "Tea?".equals(((TextView) row(list, 0).findViewById(R.id.txtItem)).getText().toString()) ? true : null);
        assertEquals(Collections.singletonList("Tea?"), CallFindRoutes.of(backend).bubbleTexts(MEMBER));

        // A long press asks for confirmation, and the positive button removes the bubble from both
        // the list and the backend.
        row(list, 0).findViewById(R.id.txtItem).performLongClick();
        assertEquals(radar.getString(R.string.setting_bubble_delete_custom_bubble), message());
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        AppTests.await(() -> list.getAdapter().getItemCount() == 0 ? true : null);
        assertEquals(Collections.emptyList(), CallFindRoutes.of(backend).bubbleTexts(MEMBER));
    }

    @Test
    public void sendsNothingOnceTheDaysSendsAreUsed() throws Exception {
        // Four sends made through the backend before the screen opens use up the day, so the label
        // shows 0.
        for (int i = 0; i < 4; i++) {
            backend.callAs(preferences.getMemberToken(), "POST event/sendRatar", "{\"ratar_id\":1}");
        }
        SettingRadarActivity radar = Robolectric.buildActivity(SettingRadarActivity.class).setup().get();
        TextView rest = radar.findViewById(R.id.txt_rest);
        String none = radar.getString(R.string.setting_bubble_permit_send, 0);
        AppTests.await(() -> none.equals(rest.getText().toString()) ? true : null);
        radar.findViewById(R.id.txt_default).performClick();
        choose(0);
        radar.findViewById(R.id.btn_next).performClick();
        // With no sends left, pressing send leaves the button disabled and restTime at 0, and the
        // backend count stays at 4.
        assertFalse(radar.findViewById(R.id.btn_next).isEnabled());
        assertEquals(0, radar.restTime);
        assertEquals(4, CallFindRoutes.of(backend).sentToday(backend, MEMBER));
    }

    @Test
    public void theBubbleManagerListsOwnBubblesAndDeletesOne() throws Exception {
        for (String text : Arrays.asList("Coffee?", "Walk in the park")) {
            // The bubbles are added directly through the backend, so the manager must list them
            // from its own load.
            backend.callAs(preferences.getMemberToken(), "POST event/addSelfRatar", "{\"ratar_content\":\"" + text + "\"}");
        }
        SettingRadarCustomActivity manager = Robolectric.buildActivity(SettingRadarCustomActivity.class).setup().get();
        RecyclerView list = manager.findViewById(R.id.recycler_view);
        AppTests.await(() -> list.getAdapter().getItemCount() == 2 ? true : null);

        row(list, 0).performLongClick();
        ((MaterialDialog) AppTests.await(ShadowDialog::getLatestDialog)).getActionButton(DialogAction.POSITIVE).performClick();
        AppTests.await(() -> list.getAdapter().getItemCount() == 1 ? true : null);
        // Deleting the first row leaves only the bubble that was added second.
        assertEquals(Collections.singletonList("Walk in the park"), CallFindRoutes.of(backend).bubbleTexts(MEMBER));
    }
}
