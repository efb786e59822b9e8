/*
 * Tests the fan-milestone reward screen for a member with 600 fans, signed in through
 * JoActivityTest.signedIn, which returns the token used for direct backend calls. The first
 * milestone row offers a claim and the second is shown as not reached; after the first is claimed
 * through its row, the backend's own endpoints show it as received and answer a repeat claim
 * differently.
 */
package com.fenvador.ecapp.activity;

import static com.fenvador.ecapp.activity.JoActivityTest.row;
import static com.fenvador.ecapp.activity.JoActivityTest.signedIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvador.appv2.R;
import com.fenvador.ecapp.AppRunner;
import com.fenvador.ecapp.AppTests;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import server.Backend;

/** Fan milestones: the reached ones can be claimed, once. */
@RunWith(AppRunner.class)
public class ReachFansBonusActivityTest {

    private Backend backend;

    @After
    public void tearDown() {
        // Clears the fan state set for this test, so other tests start without it.
        backend.resetJoWallFans();
    }

    @Test
    public void withSixHundredFansThe500MilestoneIsClaimedOnceAnd1000IsNotReached() throws Exception {
        backend = Backend.local();
        String uma = signedIn(backend, AppTests.freshPreferences(),
                "{\"member_id\":751,\"member_name\":\"Uma\",\"member_male\":1,\"fans_count\":600,\"max_fans_count\":600}");
        ReachFansBonusActivity bonus = Robolectric.buildActivity(ReachFansBonusActivity.class).setup().get();
        RecyclerView milestones = bonus.findViewById(R.id.recyclerView);
        // Waits until the list from the backend has all six milestones before reading rows.
        AppTests.await(() -> milestones.getAdapter().getItemCount() == 6 ? true : null);

        View m500 = row(milestones, 0);
        assertEquals(View.VISIBLE, m500.findViewById(R.id.layoutGetBonus).getVisibility());
        // With 600 fans the first row shows the claim layout and the second the not-reached
        // layout.
        assertEquals(View.VISIBLE, row(milestones, 1).findViewById(R.id.layoutFansNotReach).getVisibility());
        assertTrue(backend.callAs(uma, "POST fans/applyFansReward", "{\"reward_fans_count\":1000}").contains("\"5002\""));

        m500.findViewById(R.id.layoutGetBonus).performClick();

        // Polls the reward list until the 500 milestone shows reward money 1000 and is_receive 1,
        // which the tap sets through the backend.
        AppTests.await(() -> backend.callAs(uma, "GET fans/getFansReward", null)
                .contains("{\"reward_fans_count\":500,\"reward_money\":1000,\"is_receive\":1}") ? true : null);
        // A repeat claim of 500 gets "5003", an answer distinct from the "5002" given for the
        // unreached 1000 above.
        assertTrue(backend.callAs(uma, "POST fans/applyFansReward", "{\"reward_fans_count\":500}").contains("\"5003\""));
    }
}
