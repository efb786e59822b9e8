package com.fenvador.ecapp.activity;

import static com.fenvador.ecapp.activity.AddValueActivityTest.signIn;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvador.appv2.R;
import com.fenvador.ecapp.AppRunner;
import com.fenvador.ecapp.AppTests;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import java.util.Arrays;

import server.Backend;
import server.CallFindRoutes;

/** Friend radar: own bubbles are added and listed; sending one uses up one of the day's sends. */
@RunWith(AppRunner.class)
public class SettingRadarActivityTest {

    private static final int MEMBER = 2400;
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = Backend.local();
        signIn(backend, AppTests.freshPreferences(), "{\"member_id\":" + MEMBER + ",\"member_name\":\"Ben\","
                + "\"member_male\":0,\"created_at\":\"2020-01-01 00:00:00\"}");
    }

    @After
    public void tearDown() {
        CallFindRoutes.of(backend).reset();
    }

    private void addBubble(SettingRadarActivity radar, String text) throws Exception {
        radar.findViewById(R.id.image_add).performClick();
        Intent intent = AppTests.nextStarted(radar);
        Activity edit = Robolectric.buildActivity(SettingRadarCustomEditActivity.class, intent).setup().get();
        ((EditText) edit.findViewById(R.id.edit_content)).setText(text);
        edit.findViewById(R.id.btn_next).performClick();
        AppTests.await(() -> edit.isFinishing() ? true : null);
        shadowOf(radar).receiveResult(intent, Activity.RESULT_OK, null);
    }

    @Test
    public void addsTwoBubblesAndSendsOne() throws Exception {
        SettingRadarActivity radar = Robolectric.buildActivity(SettingRadarActivity.class).setup().get();
        TextView rest = radar.findViewById(R.id.txt_rest);
        AppTests.await(() -> radar.restTime == 4 ? true : null);
        addBubble(radar, "Coffee?");
        addBubble(radar, "Walk in the park");
        RecyclerView list = radar.findViewById(R.id.recycle_custom_bubble);
        AppTests.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2 ? true : null);
        assertEquals(Arrays.asList("Coffee?", "Walk in the park"), CallFindRoutes.of(backend).bubbleTexts(MEMBER));

        radar.findViewById(R.id.ll_custom).performClick();
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        ((TextView) list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.txtItem)).performClick();
        radar.findViewById(R.id.txt_age_26_34).performClick();
        radar.findViewById(R.id.btn_next).performClick();
        AppTests.await(() -> radar.restTime == 3 ? true : null);
        assertEquals(1, CallFindRoutes.of(backend).sentToday(backend, MEMBER));
        assertEquals(radar.getString(R.string.setting_bubble_permit_send, 3), rest.getText().toString());
    }
}
