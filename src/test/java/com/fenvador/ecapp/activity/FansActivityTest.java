/*
 * Checks FansActivity's two lists against a local backend. Quinn (741) is the signed-in member.
 * Rob and Sam each add her through fans/addFans, so they appear on her fans list. Tom only signs
 * in, and Quinn adds him, so he is her one favourite. The test reads the fans list, switches to
 * favourites, and removes Tom with a long press and a confirm. It then waits until the server and
 * the adapter both show no favourites. tearDown resets the backend's wall and fan data.
 */
package com.fenvador.ecapp.activity;

import static com.fenvador.ecapp.activity.JoActivityTest.call;
import static com.fenvador.ecapp.activity.JoActivityTest.member;
import static com.fenvador.ecapp.activity.JoActivityTest.row;
import static com.fenvador.ecapp.activity.JoActivityTest.signedIn;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.fenvador.appv2.R;
import com.fenvador.ecapp.AppRunner;
import com.fenvador.ecapp.AppTests;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import server.Backend;

/** Fans and favourites: listed on the fans tab, a favourite removed with a long press. */
@RunWith(AppRunner.class)
public class FansActivityTest {

    /**
     * Assigned inside the test rather than in a setUp method; tearDown uses it afterwards.
     */
    private Backend backend;

    @After
    public void tearDown() {
        backend.resetJoWallFans();
    }

    @Test
    public void twoFansAndOneFavouriteAreListedAndTheFavouriteIsRemoved() throws Exception {
        backend = Backend.local();
        String quinn = signedIn(backend, AppTests.freshPreferences(), member(741, "Quinn", 1, 0));
        // Called with Rob's own token, so it is Rob who adds 741, making him one of her fans.
        call(backend, backend.signIn(member(742, "Rob", 0, 0)), "POST fans/addFans", "{\"friend_id\":741}");
        call(backend, backend.signIn(member(743, "Sam", 0, 0)), "POST fans/addFans", "{\"friend_id\":741}");
        backend.signIn(member(744, "Tom", 0, 0));
        call(backend, quinn, "POST fans/addFans", "{\"friend_id\":744}");
        FansActivity fans = Robolectric.buildActivity(FansActivity.class).setup().get();
        RecyclerView list = fans.findViewById(R.id.recycler_view);

        // Only Rob and Sam follow her, so the fans list settles at two.
        AppTests.await(() -> list.getAdapter().getItemCount() == 2 ? true : null);
        // startsWith is used because the title holds more than the name.
        assertTrue(((TextView) row(list, 0).findViewById(R.id.txt_title)).getText().toString().startsWith("Rob"));
        // txt_right switches the screen from fans to favourites, where only Tom remains.
        fans.findViewById(R.id.txt_right).performClick();
        AppTests.await(() -> list.getAdapter().getItemCount() == 1 ? true : null);
        assertTrue(((TextView) row(list, 0).findViewById(R.id.txt_title)).getText().toString().startsWith("Tom"));

        assertTrue(row(list, 0).performLongClick());   // consumed, so the row does not also open the member
        MaterialDialog confirm = AppTests.await(() -> (MaterialDialog) ShadowDialog.getLatestDialog());
        confirm.getActionButton(DialogAction.POSITIVE).performClick();

        // Asks the server for her first favourites page of 20 and waits for an empty data array
        // before checking the list itself.
        AppTests.await(() -> backend.callAs(quinn, "GET fans/favorite_list/1/20", null).contains("\"data\":[]") ? true : null);
        AppTests.await(() -> list.getAdapter().getItemCount() == 0 ? true : null);
    }
}
