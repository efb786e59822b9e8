/*
 * Robolectric tests drive the reward withdrawal screen against a local Backend and check what the
 * backend recorded, read back as JSON from its shop state. Each test signs in a new member who has
 * 10000 in rewards. Helpers are used in a fixed order: open waits for the account to load, apply
 * fills every field and both photos and presses next, and message or withdrawals then read the
 * outcome. The tests cover a withdrawal started from the drawer and opened in the history,
 * refusals for an empty or too large amount, and the history order for two withdrawals.
 */
package com.fenvador.ecapp.activity;

import static com.fenvador.ecapp.activity.AddValueActivityTest.row;
import static com.fenvador.ecapp.activity.AddValueActivityTest.signIn;
import static com.fenvador.ecapp.activity.PersonalPageActivityTest.answer;
import static com.fenvador.ecapp.activity.PersonalPageActivityTest.choose;
import static com.fenvador.ecapp.activity.PersonalPageActivityTest.crop;
import static com.fenvador.ecapp.activity.PersonalPageActivityTest.picture;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.afollestad.materialdialogs.MaterialDialog;
import com.fenvador.appv2.R;
import com.fenvador.ecapp.AppRunner;
import com.fenvador.ecapp.AppTests;
import com.fenvador.ecapp.api.data.Withdraw;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import server.Backend;
import unnamed.AppPreferences;

/** Applying for a reward withdrawal: the form, its photos, what is sent, the history and its detail. */
@RunWith(AppRunner.class)
public class ApplyRewardActivityTest {

    /**
     * Each setUp takes the next value (2100 for the first test, 2101 for the second, and so on),
     * so every test in a run uses a member id that no earlier test used.
     */
    private static int nextId = 2100;

    private Backend backend;
    private AppPreferences preferences;
    private int memberId;

    @Before
    public void setUp() throws Exception {
        backend = Backend.local();
        preferences = AppTests.freshPreferences();
        // Image and notification permissions are granted before any screen is built, so choosing a
        // photo for a slot goes on without a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES,
                android.Manifest.permission.POST_NOTIFICATIONS);
        memberId = nextId++;
        signIn(backend, preferences, "{\"member_id\":" + memberId + ",\"member_name\":\"Wendy\",\"member_male\":1}");
        // 10000 is the ceiling the tests work against: 12000 is over it, and after 3000 is sent,
        // 7000 is left as can_withdraw.
        backend.setRewards(memberId, 10000);
    }

    /**
     * Parses the backend's shop state again on every call, so each poll sees withdrawals recorded
     * since the previous call; an empty array means nothing was sent.
     */
    private JsonArray withdrawals() {
        return JsonParser.parseString(backend.shopStateOf(memberId)).getAsJsonObject().getAsJsonArray("withdrawals");
    }

    private static ApplyRewardActivity open(Intent intent) throws InterruptedException {
        ApplyRewardActivity form = Robolectric.buildActivity(ApplyRewardActivity.class, intent).setup().get();
        // Returns only once withDrawAccount is non-null, meaning the account has loaded; later
        // steps and checks read that account.
        AppTests.await(() -> form.withDrawAccount);
        return form;
    }

    /**
     * Clicks the photo slot, passes 1 to choose, returns the named picture's URI as a RESULT_OK
     * result, then crops it, in the order the screen asks for them.
     */
    private static void photo(ApplyRewardActivity form, int slot, String name) throws Exception {
        form.findViewById(slot).performClick();
        choose(1);
        answer(form, Activity.RESULT_OK, new Intent().setData(picture(name)));
        crop(form);
    }

    /** Fills every field and both photos, then sends. */
    private static void apply(ApplyRewardActivity form, String amount) throws Exception {
        // The text fields are set first and the two photos after them, so the form is complete
        // when btn_next is pressed last.
        form.editApply.setText(amount);
        form.editPhone.setText("0912345678");
        form.editBankName.setText("Wendy Lin");
        form.editBankCode.setText("012");
        form.editBankAccount.setText("123456789012");
        form.editIdentity.setText("A223456789");
        photo(form, R.id.image_id1, "id.jpg");
        photo(form, R.id.image_id2, "bank.jpg");
        form.findViewById(R.id.btn_next).performClick();
    }

    /**
     * Keeps polling while the latest dialog is not a MaterialDialog, since null tells await to
     * retry; then returns the dialog's content text.
     */
    private static String message() throws InterruptedException {
        return AppTests.await(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog
                ? ((MaterialDialog) ShadowDialog.getLatestDialog()).getContentView().getText().toString() : null);
    }

    @Test
    public void fromTheDrawerSheAppliesAndOpensItInTheHistory() throws Exception {
        JoActivity jo = Robolectric.buildActivity(JoActivity.class).setup().get();
        // Finds the drawer row that holds a view tagged 5 and clicks that view; the intent it
        // starts is what open builds the form from.
        row(jo.findViewById(R.id.rvMenu), view -> view.findViewWithTag(5) != null).findViewWithTag(5).performClick();
        ApplyRewardActivity form = open(AppTests.nextStarted(jo));

        apply(form, "5000");

        // Takes the first entry only once exactly one withdrawal exists, so the asserts never read
        // a list that is still empty.
        JsonObject sent = AppTests.await(() -> withdrawals().size() == 1 ? withdrawals().get(0).getAsJsonObject() : null);
        assertEquals(5000, sent.get("withdraw_amount").getAsInt());
        assertEquals("0912345678", sent.get("mobile").getAsString());
        assertEquals("012", sent.get("bank_code").getAsString());
        assertEquals("A223456789", sent.get("id_no").getAsString());
        // A positive stored size for each returned photo URL shows that both cropped images were
        // uploaded, not just named.
        assertTrue(backend.fileSize(sent.get("id_photo_url").getAsString()) > 0);
        assertTrue(backend.fileSize(sent.get("bank_photo_url").getAsString()) > 0);

        // The history row is found by a Withdraw tag; building the detail screen from the started
        // intent checks that it starts with the data it was given.
        row(form.recyclerView, view -> view.getTag() instanceof Withdraw).performClick();
        Intent detail = AppTests.nextStarted(form);
        assertEquals(ApplyRewardDetailActivity.class.getName(), detail.getComponent().getClassName());
        Robolectric.buildActivity(ApplyRewardDetailActivity.class, detail).setup();
    }

    @Test
    public void anEmptyOrTooLargeAmountIsRefusedOnScreen() throws Exception {
        ApplyRewardActivity form = open(new Intent());

        // Pressing next with no amount shows the empty-amount error; 12000 is then over the 10000
        // rewards, so the over-max error shows.
        form.findViewById(R.id.btn_next).performClick();
        assertEquals(form.getString(R.string.apply_reward_error_num_empty), message());

        form.editApply.setText("12000");
        form.findViewById(R.id.btn_next).performClick();
        assertEquals(form.getString(R.string.apply_reward_error_over_max), message());
        // Draining the main looper runs any work the clicks queued before the check that nothing
        // was recorded.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(0, withdrawals().size());
    }

    @Test
    public void twoWithdrawalsListNewestFirst() throws Exception {
        ApplyRewardActivity form = open(new Intent());
        apply(form, "3000");
        // Waits for the first withdrawal to be listed and the list to be shown before txt_left is
        // clicked.
        AppTests.await(() -> form.withdraws.size() == 1 && form.recyclerView.isShown() ? true : null);
        form.findViewById(R.id.txt_left).performClick();
        // 10000 minus 3000 leaves 7000, so this wait shows the account has reloaded before the
        // second withdrawal is sent.
        AppTests.await(() -> form.withDrawAccount.getCan_withdraw() == 7000 ? true : null);
        apply(form, "4000");

        AppTests.await(() -> form.withdraws.size() == 2 && form.recyclerView.isShown() ? true : null);
        // The 4000 withdrawal was sent second and sits at index 0, ahead of the 3000 one: the
        // newest is listed first.
        assertEquals(4000, (int) form.withdraws.get(0).getWithdraw_amount());
        assertEquals(3000, (int) form.withdraws.get(1).getWithdraw_amount());
    }
}
