/*
 * One Robolectric test signs a woman into the app with two men on a local backend. It opens the
 * daily recommendation screen, which preselects both men. It then checks a card's name and age and
 * confirms. Afterwards it checks over the API that both men became her favourites and that her
 * recommendation list is empty.
 */
package com.fenvador.ecapp.activity;

import static com.fenvador.ecapp.activity.JoActivityTest.member;
import static com.fenvador.ecapp.activity.JoActivityTest.signedIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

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

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import server.Backend;
import unnamed.AppPreferences;

/** Daily recommended members: shown, and added as fans all at once. */
@RunWith(AppRunner.class)
public class WomenRecommandActivityTest {

    private Backend backend;

    @After
    public void tearDown() {
        // Confirming adds fans on the backend, so they are reset after the test.
        backend.resetJoWallFans();
    }

    @Test
    public void bothRecommendedMembersBecomeFansInOneGo() throws Exception {
        backend = Backend.local();
        AppPreferences preferences = AppTests.freshPreferences();
        String fay = signedIn(backend, preferences, member(651, "Fay", 1, 0));
        // Gus's birthday becomes 30 years and 20 days ago, so he has just turned 30 and the card
        // must show "Gus. 30".
        backend.signIn(member(652, "Gus", 0, 0).replace("1995-05-05", LocalDate.now().minusYears(30).minusDays(20).toString()));
        backend.signIn(member(653, "Hal", 0, 0));
        WomenRecommandActivity screen = Robolectric.buildActivity(WomenRecommandActivity.class).setup().get();

        // Polls until both men appear among the adapter's selected members, so confirm sends both.
        AppTests.await(() -> screen.mAdapter.getSelectedMembers().stream()
                .filter(m -> m.getMember_id() == 652 || m.getMember_id() == 653).count() == 2 ? true : null);
        RecyclerView cards = screen.findViewById(R.id.rv_members);
        JoActivityTest.row(cards, 0);
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < cards.getChildCount(); i++) {
            shown.add(((TextView) cards.getChildAt(i).findViewById(R.id.txt_name_age)).getText().toString());
        }
        // The list text goes in as the assertion message, so a failure shows every card.
        assertTrue(shown.toString(), shown.contains("Gus. 30"));   // his age from his birthday
        screen.findViewById(R.id.btn_confirm).performClick();

        AppTests.await(() -> screen.isFinishing() ? true : null);
        // Both men must be in her favourites after the one confirm.
        String favourites = backend.callAs(fay, "GET fans/favorite_list/1/20", null);
        assertTrue(favourites, favourites.contains("\"fans_member_id\":652") && favourites.contains("\"fans_member_id\":653"));
        // Once they are fans, her daily recommendation list comes back empty.
        assertEquals(0, com.google.gson.JsonParser.parseString(backend.callAs(fay, "GET jo/getDailyFemaleRecommandList", null))
                .getAsJsonObject().getAsJsonArray("data").size());
    }
}
