/*
 * Robolectric tests drive the subscription screen for one woman's channel against a local backend,
 * with a man signed in as member type 1 or 2. They check both the screen's button and dialogs and
 * the backend's shop state. Each setUp takes a fresh woman id and man id from a static counter.
 * The woman signs in and her channel is opened at 100. openAs then signs the man in over the same
 * preferences and builds the screen for her id. Small helpers read his subscriptions, a member's
 * token and a post's allow_view straight from the backend.
 */
package com.fenvador.ecapp.activity;

import static com.fenvador.ecapp.activity.AddValueActivityTest.row;
import static com.fenvador.ecapp.activity.AddValueActivityTest.signIn;
import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.fenvador.appv2.R;
import com.fenvador.ecapp.AppRunner;
import com.fenvador.ecapp.AppTests;
import com.fenvador.ecapp.api.result.GoddessesResult.GoddessesInfo;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import server.Backend;
import unnamed.AppPreferences;

/** Subscribing to a woman's channel: the VIP check, cancel and resume. */
@RunWith(AppRunner.class)
public class SubscriptionInfoActivityTest {

    /**
     * Shared by every test in the class, so ids never repeat between them: the first setUp takes
     * 1950 for her and 1951 for him, the next 1952 and 1953, and the last test takes one more for
     * a third member.
     */
    private static int nextId = 1950;

    private Backend backend;
    private AppPreferences preferences;
    private int womanId;
    private int manId;

    @Before
    public void setUp() throws Exception {
        backend = Backend.local();
        preferences = AppTests.freshPreferences();
        womanId = nextId++;
        manId = nextId++;
        signIn(backend, preferences, "{\"member_id\":" + womanId + ",\"member_name\":\"Wendy\",\"member_male\":1}");
        // The man starts with 500 points, and the cancel-and-resume test expects 400 at the end,
        // so this 100 is charged once for the first subscription.
        backend.openChannel(womanId, 100);
    }

    /**
     * Type 1 is the non-VIP case and type 2 the VIP case in the tests below; the screen is opened
     * with her id under "bundle_data", the key the drawer board also puts her id under.
     */
    private SubscriptionInfoActivity openAs(int memberType) throws Exception {
        signIn(backend, preferences, "{\"member_id\":" + manId + ",\"member_name\":\"Max\",\"member_male\":0,"
                + "\"member_type\":" + memberType + ",\"wejo_points\":500}");
        SubscriptionInfoActivity info = Robolectric.buildActivity(SubscriptionInfoActivity.class,
                new Intent().putExtra("bundle_data", womanId)).setup().get();
        // AppTests.await polls until the supplier returns non-null, so clicks happen only once the
        // screen has its data.
        AppTests.await(() -> info.data);
        return info;
    }

    private JsonArray subscriptions() {
        // An empty array means he has no subscription yet; each subscription object carries
        // "is_continue".
        return JsonParser.parseString(backend.shopStateOf(manId)).getAsJsonObject().getAsJsonArray("subscriptions");
    }

    /**
     * The caller presses btnPositive or btnNegative on whichever dialog the click showed last.
     */
    private static Dialog click(SubscriptionInfoActivity info) {
        info.btnSubscribeAction.performClick();
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void aNonVipManIsPromptedBeforeSubscribing() throws Exception {
        SubscriptionInfoActivity info = openAs(1);

        Dialog prompt = click(info);
        assertEquals(info.getString(R.string.non_vip_subscribe_check_tips),
                ((TextView) prompt.findViewById(R.id.txtContent)).getText().toString());
        // The prompt alone must not subscribe him.
        assertEquals(0, subscriptions().size());

        prompt.findViewById(R.id.btnPositive).performClick();
        // The `? true : null` form turns a condition into await's non-null signal.
        AppTests.await(() -> subscriptions().size() == 1 ? true : null);
    }

    @Test
    public void aVipManCancelsThenResumes() throws Exception {
        SubscriptionInfoActivity info = openAs(2);
        // Positive on the first dialog subscribes, after which the button offers cancelling.
        click(info).findViewById(R.id.btnPositive).performClick();
        AppTests.await(() -> info.btnSubscribeAction.getText().equals(info.getString(R.string.cancel_subscribe)) ? true : null);

        // With a live subscription the dialog's negative button cancels it: the button switches to
        // resume and is_continue turns false while the subscription stays listed.
        click(info).findViewById(R.id.btnNegative).performClick();
        AppTests.await(() -> info.btnSubscribeAction.getText().equals(info.getString(R.string.resume_subscribe)) ? true : null);
        assertEquals(false, subscriptions().get(0).getAsJsonObject().get("is_continue").getAsBoolean());

        // Positive now resumes the same subscription, so it is still element 0 and is_continue is
        // true again.
        click(info).findViewById(R.id.btnPositive).performClick();
        AppTests.await(() -> info.btnSubscribeAction.getText().equals(info.getString(R.string.cancel_subscribe)) ? true : null);
        assertEquals(true, subscriptions().get(0).getAsJsonObject().get("is_continue").getAsBoolean());
        // 500 − 100 = 400: resuming did not take a second charge.
        assertEquals(400, JsonParser.parseString(backend.memberJson(manId)).getAsJsonObject().get("wejo_points").getAsInt());
    }

    @Test
    public void hisBoardListsHerAndLeadsBackToHerSubscription() throws Exception {
        SubscriptionInfoActivity info = openAs(2);
        click(info).findViewById(R.id.btnPositive).performClick();
        AppTests.await(() -> subscriptions().size() == 1 ? true : null);

        JoActivity jo = Robolectric.buildActivity(JoActivity.class).setup().get();
        // The drawer row holding the view tagged 4 is the subscription board, which for a man
        // opens MenSubscribeActivity.
        row(jo.findViewById(R.id.rvMenu), view -> view.findViewWithTag(4) != null).findViewWithTag(4).performClick();
        Intent next = AppTests.nextStarted(jo);
        assertEquals(MenSubscribeActivity.class.getName(), next.getComponent().getClassName());
        MenSubscribeActivity board = Robolectric.buildActivity(MenSubscribeActivity.class, next).setup().get();
        // Rows carry their GoddessesInfo as the view tag, so the row is found by her member id and
        // its avatar is clicked.
        row(board.rvSubscribing, view -> view.getTag() instanceof GoddessesInfo
                && ((GoddessesInfo) view.getTag()).getMember_id() == womanId).findViewById(R.id.imgAvatar).performClick();

        next = AppTests.nextStarted(board);
        assertEquals(SubscriptionInfoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(womanId, next.getIntExtra("bundle_data", -1));
    }

    @Test
    public void herSubscriptionPostOpensOnlyToSubscribers() throws Exception {
        // She posts straight through the backend with allow_view 2; the reply's data.feed_id
        // builds a "GET feed/<id>" call for both men.
        String post = backend.callAs(token(womanId), "POST feed/addFeed", "{\"feed_content\":\"hi\",\"allow_view\":2}");
        String feed = "GET feed/" + JsonParser.parseString(post).getAsJsonObject().getAsJsonObject("data").get("feed_id").getAsInt();
        SubscriptionInfoActivity info = openAs(2);
        click(info).findViewById(R.id.btnPositive).performClick();
        AppTests.await(() -> subscriptions().size() == 1 ? true : null);

        // Her subscriber reads the post back with allow_view 0, while a VIP man who did not
        // subscribe still reads 2.
        assertEquals(0, allowView(backend.callAs(token(manId), feed, null)));
        // Takes one more id from the shared counter; backend.signIn returns his token directly.
        String other = backend.signIn("{\"member_id\":" + nextId++ + ",\"member_male\":0,\"member_type\":2}");
        assertEquals(2, allowView(backend.callAs(other, feed, null)));
    }

    private String token(int memberId) {
        return JsonParser.parseString(backend.memberJson(memberId)).getAsJsonObject().get("member_token").getAsString();
    }

    private static int allowView(String answer) {
        return JsonParser.parseString(answer).getAsJsonObject().getAsJsonObject("data").get("allow_view").getAsInt();
    }
}
