/*
 * Checks the fan level label of the fans rewards screen. Each case signs a new member in with
 * equal current and maximum fan counts, opens the screen, waits until that count is shown, and
 * reads the level text.
 */
package com.fenvador.ecapp.activity;

import static com.fenvador.ecapp.activity.JoActivityTest.signedIn;
import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.fenvador.appv2.R;
import com.fenvador.ecapp.AppRunner;
import com.fenvador.ecapp.AppTests;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import server.Backend;

/** The fan level: the highest level the member's most fans reached (100, 500, 1000, 3000). */
@RunWith(AppRunner.class)
public class IncreasingFansRewardsActivityTest {

    private String levelShownFor(int id, int maxFans) throws Exception {
        // fans_count and max_fans_count both get maxFans, so the case holds whichever of the two
        // the screen reads.
        signedIn(Backend.local(), AppTests.freshPreferences(), "{\"member_id\":" + id + ",\"member_male\":1,\"fans_count\":"
                + maxFans + ",\"max_fans_count\":" + maxFans + "}");
        IncreasingFansRewardsActivity screen = Robolectric.buildActivity(IncreasingFansRewardsActivity.class).setup().get();
        TextView fans = screen.findViewById(R.id.txtCurrentFans);
        // The level is read only after the fan count shows, so the member data has reached the
        // screen.
        AppTests.await(() -> String.valueOf(maxFans).contentEquals(fans.getText()) ? true : null);
        return ((TextView) screen.findViewById(R.id.txtCurrentLevel)).getText().toString();
    }

    @Test
    public void theLevelFollowsTheThresholds() throws Exception {
        // 999 is one below 1000 and still shows silver. 1000 shows gold and 3000 diamond. Each
        // case uses its own member id.
        assertEquals(org.robolectric.RuntimeEnvironment.getApplication().getString(R.string.fans_level_silver), levelShownFor(761, 999));
        assertEquals(org.robolectric.RuntimeEnvironment.getApplication().getString(R.string.fans_level_gold), levelShownFor(762, 1000));
        assertEquals(org.robolectric.RuntimeEnvironment.getApplication().getString(R.string.fans_level_diamond), levelShownFor(763, 3000));
    }
}
