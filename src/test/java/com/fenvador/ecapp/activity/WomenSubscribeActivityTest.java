/*
 * Robolectric tests cover a woman's own subscription channel, opened from the drawer or directly,
 * against a local backend. Each setUp takes a fresh woman id from a static counter and keeps her
 * sign-in JSON, so she can sign in again after a man does. subscribeAsVipMan signs in a VIP man
 * with 500 points and subscribes him to her through the subscription screen, waiting until she has
 * one subscriber. The tests cover her settings, her subscriber row, the unread count, rejecting a
 * subscriber and the agreement box gating send.
 */
package com.fenvador.ecapp.activity;

import static com.fenvador.ecapp.activity.AddValueActivityTest.row;
import static com.fenvador.ecapp.activity.AddValueActivityTest.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvador.appv2.R;
import com.fenvador.ecapp.AppRunner;
import com.fenvador.ecapp.AppTests;
import com.fenvador.ecapp.api.result.WomenSubscriptionMemberListResult.WomenSubscriptionMemberListInfo;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import server.Backend;
import unnamed.AppPreferences;
import com.fenvador.ecapp.api.data.SubscriptionTagBean;

/** A woman's subscription channel: her price and tags, her subscribers, rejecting one, the unread count. */
@RunWith(AppRunner.class)
public class WomenSubscribeActivityTest {

    /**
     * Each setUp and each subscribing man takes the next value, e.g. 1900 for the first woman and
     * 1901 for her subscriber, so members never repeat within the class.
     */
    private static int nextId = 1900;

    private Backend backend;
    private AppPreferences preferences;
    private String woman;
    private int womanId;

    @Before
    public void setUp() throws Exception {
        backend = Backend.local();
        preferences = AppTests.freshPreferences();
        womanId = nextId++;
        // Kept as a string because tests sign her in again after the man's sign-in replaced her in
        // the preferences.
        woman = "{\"member_id\":" + womanId + ",\"member_name\":\"Wendy\",\"member_male\":1,\"member_age\":25,\"fans_count\":1000}";
    }

    private JsonObject state(int memberId) {
        return JsonParser.parseString(backend.shopStateOf(memberId)).getAsJsonObject();
    }

    /** A VIP man with points subscribes to her from her profile's subscription screen. */
    private int subscribeAsVipMan() throws Exception {
        int manId = nextId++;
        signIn(backend, preferences, "{\"member_id\":" + manId + ",\"member_name\":\"Max\",\"member_male\":0,"
                + "\"member_age\":30,\"member_type\":2,\"wejo_points\":500}");
        SubscriptionInfoActivity info = Robolectric.buildActivity(SubscriptionInfoActivity.class,
                new Intent().putExtra("bundle_data", womanId)).setup().get();
        AppTests.await(() -> info.data);
        // The positive button on the dialog the click shows subscribes him.
        info.btnSubscribeAction.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnPositive).performClick();
        // Polls her shop state until her subscriber list has exactly one entry.
        AppTests.await(() -> state(womanId).getAsJsonArray("subscribers").size() == 1 ? true : null);
        return manId;
    }

    /** Her channel, opened from the drawer's subscription board item. */
    private WomenSubscribeActivity openFromDrawer() throws Exception {
        JoActivity jo = Robolectric.buildActivity(JoActivity.class).setup().get();
        // For a signed-in woman, the drawer item tagged 4 opens her channel, where for a man it
        // opens his board.
        row(jo.findViewById(R.id.rvMenu), view -> view.findViewWithTag(4) != null).findViewWithTag(4).performClick();
        Intent next = AppTests.nextStarted(jo);
        assertEquals(WomenSubscribeActivity.class.getName(), next.getComponent().getClassName());
        WomenSubscribeActivity channel = Robolectric.buildActivity(WomenSubscribeActivity.class, next).setup().get();
        // Waits for the channel's data so callers can read and edit it at once.
        AppTests.await(() -> WomenSubscribeActivity.dataOf(channel));
        return channel;
    }

    private static View subscriberRow(WomenSubscribeActivity channel, int memberId) throws InterruptedException {
        // Subscriber rows carry their list info as the view tag, which is matched by member id.
        return row(channel.rvGroup, view -> view.getTag() instanceof WomenSubscriptionMemberListInfo
                && ((WomenSubscriptionMemberListInfo) view.getTag()).getMember_id() == memberId);
    }

    @Test
    public void sheSetsPriceAndTagsAndSeesHerSubscriber() throws Exception {
        signIn(backend, preferences, woman);
        WomenSubscribeActivity channel = openFromDrawer();

        channel.switchSubscription.setChecked(true);
        channel.layoutSelectPrice.performClick();
        Dialog prices = ShadowDialog.getLatestDialog();
        // The price option tagged 1 is chosen; the saved price below is 200.
        row(prices.findViewById(R.id.recyclerView), view -> view.findViewWithTag(1) != null).findViewWithTag(1).performClick();
        // Tags are matched by the Integer set as each row's tag, and those tagged 1 and 3 are
        // clicked.
        row(channel.rvTags, view -> Integer.valueOf(1).equals(view.getTag())).performClick();
        row(channel.rvTags, view -> Integer.valueOf(3).equals(view.getTag())).performClick();
        // Send stays disabled until this agreement box is checked.
        channel.checkBox.setChecked(true);
        channel.btnSend.performClick();

        // Polls until the saved settings have status 1, then returns them.
        JsonObject saved = AppTests.await(() -> {
            JsonObject settings = state(womanId).getAsJsonObject("settings");
            return settings.get("status").getAsInt() == 1 ? settings : null;
        });
        assertEquals(200, saved.get("price").getAsInt());
        assertEquals(1, saved.get("tag_chat").getAsInt());
        assertEquals(1, saved.get("tag_photo").getAsInt());
        assertEquals(0, saved.get("tag_video").getAsInt());

        int manId = subscribeAsVipMan();
        // His subscription gives her one unread.
        assertEquals(1, state(womanId).get("unread").getAsInt());
        // 500 − 200 = 300: he paid her price once.
        assertEquals(300, JsonParser.parseString(backend.memberJson(manId)).getAsJsonObject().get("wejo_points").getAsInt());

        signIn(backend, preferences, woman);
        WomenSubscribeActivity reopened = openFromDrawer();
        // Reopening shows the saved price again.
        assertEquals(200, WomenSubscribeActivity.editDataOf(reopened).getPrice());
        StringBuilder selected = new StringBuilder();
        for (Object tag : reopened.tagAdapter.getTags()) {
            selected.append(((SubscriptionTagBean) tag).isSelect() ? '1' : '0');
        }
        // One character per tag in adapter order: the first, second and fourth of six are
        // selected.
        assertEquals("110100", selected.toString());
        assertTrue(subscriberRow(reopened, manId).isShown());
        // Opening her channel with the new subscriber clears her unread count to 0.
        assertEquals(0, AppTests.await(() -> state(womanId).get("unread").getAsInt() == 0 ? 0 : null).intValue());
    }

    @Test
    public void sendWaitsForTheAgreementBox() throws Exception {
        signIn(backend, preferences, woman);
        WomenSubscribeActivity channel = openFromDrawer();

        channel.switchSubscription.setChecked(true);
        // Turning the channel on alone leaves send disabled.
        assertFalse(channel.btnSend.isEnabled());
        channel.checkBox.performClick();
        assertTrue(channel.btnSend.isEnabled());
    }

    @Test
    public void sheRejectsASubscriber() throws Exception {
        // Her channel is opened at 100 on the backend directly, so the man can subscribe without
        // her setting it up in the app.
        backend.openChannel(womanId, 100);
        signIn(backend, preferences, woman);
        int manId = subscribeAsVipMan();
        signIn(backend, preferences, woman);
        // Built directly rather than through the drawer; her subscriber list is read from its
        // rvGroup.
        WomenSubscribeActivity channel = Robolectric.buildActivity(WomenSubscribeActivity.class).setup().get();

        subscriberRow(channel, manId).findViewById(R.id.btnReject).performClick();
        // The dialog's negative button confirms the rejection, after which her subscriber list on
        // the backend empties.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnNegative).performClick();

        AppTests.await(() -> state(womanId).getAsJsonArray("subscribers").size() == 0 ? true : null);
        // Only the list's "no more" row is left.
        AppTests.await(() -> channel.groupAdapter.getItemCount() == 1 ? true : null);
    }
}
