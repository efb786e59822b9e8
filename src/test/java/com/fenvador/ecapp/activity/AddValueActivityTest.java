package com.fenvador.ecapp.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.fenvador.appv2.R;
import com.fenvador.ecapp.AppRunner;
import com.fenvador.ecapp.AppTests;
import com.fenvador.ecapp.api.data.DeviceRegister;
import com.fenvador.ecapp.api.data.Good;
import com.fenvador.ecapp.api.data.Member;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.function.Predicate;

import server.Backend;
import unnamed.AppPreferences;

/** Top-up: the store's goods, payment numbers, the purchase flow and the server's purchase checks. */
@RunWith(AppRunner.class)
public class AddValueActivityTest {

    /**
     * Static so it keeps counting across tests; JUnit makes a new instance for each test, which
     * would reset an instance field.
     */
    private static int nextId = 1800;

    private Backend backend;
    private AppPreferences preferences;
    private int memberId;

    @Before
    public void setUp() throws Exception {
        backend = Backend.local();
        preferences = AppTests.freshPreferences();
    }

    /** A man signed in on this device; his member info as the app last loaded it. */
    private void signInMan(int memberType) {
        // Each sign-in takes the next id: the first gives 1800, the next 1801.
        memberId = nextId++;
        signIn(backend, preferences, "{\"member_id\":" + memberId + ",\"member_name\":\"Ben\",\"member_male\":0,"
                + "\"member_type\":" + memberType + ",\"wejo_points\":0}");
    }

    /** The member (JSON with member_id) signed in on this device, as the app keeps him after log-in. */
    static void signIn(Backend backend, AppPreferences preferences, String json) {
        // The order matters: a device token is issued and stored first, then the member is
        // registered with the backend, and only then is his info read back from the backend into
        // the preferences.
        int id = JsonParser.parseString(json).getAsJsonObject().get("member_id").getAsInt();
        preferences.setDeviceRegisterResult(new Gson().fromJson(
                "{\"token\":\"" + backend.issueDeviceToken("device-" + id) + "\"}", DeviceRegister.class));
        backend.signIn(json);
        preferences.setMemberInfo(new Gson().fromJson(backend.memberJson(id), Member.class));
    }

    private JsonObject member() {
        return JsonParser.parseString(backend.memberJson(memberId)).getAsJsonObject();
    }

    private int paymentsCreated() {
        return JsonParser.parseString(backend.shopStateOf(memberId)).getAsJsonObject().get("payments").getAsInt();
    }

    private static AddValueActivity store(Intent intent) {
        return Robolectric.buildActivity(AddValueActivity.class, intent).setup().get();
    }

    private static View good(AddValueActivity store, String token) throws InterruptedException {
        RecyclerView list = store.findViewById(R.id.recycler_view);
        // A row matches when the adapter has set a Good as its tag and that Good's token equals
        // the one asked for.
        return row(list, view -> view.getTag() instanceof Good && ((Good) view.getTag()).getGood_token().equals(token));
    }

    /** The list's row that matches, scrolled into view once the list has rows. */
    static View row(RecyclerView list, Predicate<View> match) throws InterruptedException {
        // Waits until the adapter has any rows; poll returns only on a non-null value, so false is
        // mapped to null.
        AppTests.await(() -> list.getAdapter().getItemCount() > 0 ? true : null);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // Scrolling and idling the looper let RecyclerView bind the row, because
            // findViewHolderForAdapterPosition returns null for positions that aren't laid out.
            list.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            if (holder != null && match.test(holder.itemView)) {
                return holder.itemView;
            }
        }
        throw new AssertionError("no such row");
    }

    /** The loading view BaseActivity lays over the content. */
    static View loading(android.app.Activity store) {
        ViewGroup content = store.findViewById(android.R.id.content);
        // The overlay is taken as the content frame's last child, so it must have been added after
        // the layout.
        return content.getChildAt(content.getChildCount() - 1);
    }

    /** Once the app's confirm dialog shows, its positive button. */
    static void confirm() throws InterruptedException {
        AppTests.<View>await(() -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            // Looks for the app's btnPositive in the latest dialog; until a showing dialog has
            // one, null keeps the poll going.
            return dialog != null && dialog.isShowing() ? dialog.findViewById(R.id.btnPositive) : null;
        }).performClick();
    }

    /** Play answers paid for the next flow: the test's own purchase of the product. */
    private static void payNextFlow(String productId) throws Exception {
        // nextId is read without being incremented, so with member 1800 signed in the order id is
        // GPA.points_1001801 and the token is token-points_1001801.
        BillingClient.payNextFlowForTest(new Purchase("{\"orderId\":\"GPA." + productId + nextId
                + "\",\"packageName\":\"com.fenvador.appv2\",\"productId\":\"" + productId
                + "\",\"purchaseToken\":\"token-" + productId + nextId + "\",\"purchaseState\":1,\"acknowledged\":false}", "sig"));
    }

    @Test
    public void fromTheDrawerAManBuys100Points() throws Exception {
        signInMan(1);
        JoActivity jo = Robolectric.buildActivity(JoActivity.class).setup().get();
        RecyclerView menu = jo.findViewById(R.id.rvMenu);
        // The drawer's top-up entry is found by view tag 8 inside a menu row.
        row(menu, view -> view.findViewWithTag(8) != null).findViewWithTag(8).performClick();
        Intent next = AppTests.nextStarted(jo);
        assertEquals(AddValueActivity.class.getName(), next.getComponent().getClassName());
        AddValueActivity store = store(next);

        // Finding VIP_1M first makes the test wait for the goods to load; only then is txt_right
        // tapped and POINTS_100 looked for.
        good(store, "VIP_1M");
        store.findViewById(R.id.txt_right).performClick();
        payNextFlow("points_100");
        good(store, "POINTS_100").performClick();
        confirm();

        // The points are awaited in the app's preferences and then checked on the backend, and the
        // loading overlay must be hidden by the end.
        AppTests.await(() -> preferences.getMemberInfo().getWejo_points() == 100 ? true : null);
        assertEquals(100, member().get("wejo_points").getAsInt());
        assertEquals(View.GONE, loading(store).getVisibility());
    }

    @Test
    public void anUnpaidPurchaseOrAForgedCheckChangesNothing() throws Exception {
        signInMan(1);
        AddValueActivity store = store(new Intent());
        store.findViewById(R.id.txt_right).performClick();
        good(store, "POINTS_500").performClick();
        confirm();
        // No purchase is queued here, so the backend records a payment that nothing pays; the test
        // waits for that single payment and for the overlay to hide.
        AppTests.await(() -> paymentsCreated() == 1 ? true : null);
        AppTests.await(() -> loading(store).getVisibility() == View.GONE ? true : null);

        // The payment's purchase sent anyway: not consumed by Play (8), or to the subscription check.
        Purchase forged = new Purchase("{\"orderId\":\"GPA.x\",\"productId\":\"points_500\",\"purchaseToken\":\"t-x\"}", "s");
        AddValueActivity.sendPaymentData(store, forged, BillingClient.BillingResponseCode.ITEM_NOT_OWNED, "");
        AppTests.await(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog ? true : null);
        AddValueActivity.checkGoogleSubscription(store, forged, BillingClient.BillingResponseCode.OK, "");
        // Lets any backend reply arrive before asserting that the points stay 0 and the member
        // type stays 1.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(0, member().get("wejo_points").getAsInt());
        assertEquals(1, member().get("member_type").getAsInt());
    }

    @Test
    public void aVipSubscriptionMakesTheManVip() throws Exception {
        signInMan(1);
        AddValueActivity store = store(new Intent());
        payNextFlow("vip_3m");
        good(store, "VIP_3M").performClick();
        confirm();

        // Member type 2 is awaited; the points must stay 0 and vip_expired_at must be set on the
        // backend.
        AppTests.await(() -> preferences.getMemberInfo().getMember_type() == 2 ? true : null);
        assertEquals(0, member().get("wejo_points").getAsInt());
        assertNotNull(member().get("vip_expired_at"));
    }

    @Test
    public void anAlreadyVipManGetsTheDialogAndNoPayment() throws Exception {
        // Member type 2 is the value the subscription test awaits; here the member starts with it.
        signInMan(2);
        AddValueActivity store = store(new Intent());
        good(store, "VIP_1M").performClick();

        // The cast throws if a dialog of another kind shows, while a null latest dialog keeps the
        // poll waiting.
        MaterialDialog dialog = AppTests.await(() -> (MaterialDialog) ShadowDialog.getLatestDialog());
        assertEquals(store.getString(R.string.add_value_already_is_vip), dialog.getContentView().getText().toString());
        assertEquals(0, paymentsCreated());
    }
}
