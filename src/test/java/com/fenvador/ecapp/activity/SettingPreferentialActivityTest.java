/*
 * Tests the exclusive-offer screens for a signed-in man, using a new member id in each test so
 * that stored shop state does not carry over. An article application goes from the jo menu to the
 * offers list and then the detail screen. There the form button starts the article form for a
 * result, and relaying that result moves the button into its applying state. Other tests check
 * four things: a second article is refused with the backend's message, a non-VIP member and empty
 * forms get the screens' messages with nothing stored, and a score with a cropped image is stored
 * with the form's date and a non-empty file.
 */
package com.fenvador.ecapp.activity;

import static com.fenvador.ecapp.activity.AddValueActivityTest.row;
import static com.fenvador.ecapp.activity.AddValueActivityTest.signIn;
import static com.fenvador.ecapp.activity.PersonalPageActivityTest.answer;
import static com.fenvador.ecapp.activity.PersonalPageActivityTest.choose;
import static com.fenvador.ecapp.activity.PersonalPageActivityTest.crop;
import static com.fenvador.ecapp.activity.PersonalPageActivityTest.picture;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.afollestad.materialdialogs.MaterialDialog;
import com.fenvador.appv2.R;
import com.fenvador.ecapp.AppRunner;
import com.fenvador.ecapp.AppTests;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import server.Backend;
import unnamed.AppPreferences;

/** Exclusive offers: a VIP man's article application and its status, the score form. */
@RunWith(AppRunner.class)
public class SettingPreferentialActivityTest {

    /**
     * Static, so the value keeps counting across the tests of the class; each setUp takes the next
     * id.
     */
    private static int nextId = 2200;

    private Backend backend;
    private AppPreferences preferences;
    private int memberId;

    @Before
    public void setUp() throws Exception {
        backend = Backend.local();
        preferences = AppTests.freshPreferences();
        // Image and notification permissions are granted up front, so permission checks on those
        // paths pass without a prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES,
                android.Manifest.permission.POST_NOTIFICATIONS);
        memberId = nextId++;
    }

    private void signInMan(int memberType) {
        // The tests use member type 2 for the VIP man and 1 for the non-VIP one.
        signIn(backend, preferences, "{\"member_id\":" + memberId + ",\"member_name\":\"Ben\",\"member_male\":0,"
                + "\"member_type\":" + memberType + "}");
    }

    private JsonArray stored(String what) {
        // Parses the member's shop state as JSON and returns the named array, such as articles or
        // scores.
        return JsonParser.parseString(backend.shopStateOf(memberId)).getAsJsonObject().getAsJsonArray(what);
    }

    /**
     * Returns null until such a dialog exists, so the await keeps polling.
     */
    private static String message() throws InterruptedException {
        // A list dialog (the article types) has an empty content view: only a message dialog counts.
        return AppTests.await(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog
                && ((MaterialDialog) ShadowDialog.getLatestDialog()).getItems() == null
                && ((MaterialDialog) ShadowDialog.getLatestDialog()).getContentView() != null
                ? ((MaterialDialog) ShadowDialog.getLatestDialog()).getContentView().getText().toString() : null);
    }

    private static SettingPreferentialDetail2Activity detail(Intent intent) throws InterruptedException {
        SettingPreferentialDetail2Activity detail = Robolectric.buildActivity(SettingPreferentialDetail2Activity.class, intent).setup().get();
        // Waiting for the loading view to leave VISIBLE lets the status load from the backend
        // first, so the button text is settled before a test reads it.
        AppTests.await(() -> AddValueActivityTest.loading(detail).getVisibility() != android.view.View.VISIBLE ? true : null);
        return detail;
    }

    /** Fills the article form: a type from its list, title, pen name, area and 100 characters of feelings. */
    private static void fill(SettingPreferentialForm2Activity form) throws InterruptedException {
        form.txtType.performClick();
        choose(0);
        form.editTitle.setText("Our first date");
        form.editName.setText("Ben");
        form.txtArea.setText("Taipei");
        // A char array of 100 zero chars, each replaced by x, gives exactly 100 characters of
        // feelings.
        form.editFeel.setText(new String(new char[100]).replace('\0', 'x'));
    }

    @Test
    public void aVipManAppliesWithAnArticleAndSeesItUnderReview() throws Exception {
        signInMan(2);
        JoActivity jo = Robolectric.buildActivity(JoActivity.class).setup().get();
        // The menu row holding a view tagged 2 is found and clicked, which starts the offers
        // screen.
        row(jo.findViewById(R.id.rvMenu), view -> view.findViewWithTag(2) != null).findViewWithTag(2).performClick();
        SettingPreferentialActivity offers = Robolectric.buildActivity(SettingPreferentialActivity.class,
                AppTests.nextStarted(jo)).setup().get();
        offers.findViewById(R.id.flMan1).performClick();
        SettingPreferentialDetail2Activity detail = detail(AppTests.nextStarted(offers));
        // Before any application, the button shows the not-applied text.
        assertEquals(detail.getString(R.string.setting_perferential_detail2_form_non_apply), detail.btnForm.getText().toString());

        detail.btnForm.performClick();
        ShadowActivity.IntentForResult toForm = shadowOf(detail).getNextStartedActivityForResult();
        SettingPreferentialForm2Activity form = Robolectric.buildActivity(SettingPreferentialForm2Activity.class, toForm.intent).setup().get();
        fill(form);
        form.btnNext.performClick();
        // The result is relayed only after the form is finishing, that is, after the submission.
        AppTests.await(() -> form.isFinishing() ? true : null);
        shadowOf(detail).receiveResult(toForm.intent, shadowOf(form).getResultCode(), null);

        AppTests.await(() -> detail.btnForm.getText().toString().equals(detail.getString(R.string.setting_perferential_detail2_form_applying)) ? true : null);
        // Under review the button is disabled, and the backend holds the article with its typed
        // title.
        assertFalse(detail.btnForm.isEnabled());
        assertEquals("Our first date", stored("articles").get(0).getAsJsonObject().get("article_title").getAsString());
    }

    @Test
    public void aSecondArticleIsRefusedWithTheStandInsStatus() throws Exception {
        signInMan(2);
        // Only the first form is awaited, so its article is stored before the second form submits.
        // The second form stays open with the backend's refusal.
        for (int i = 0; i < 2; i++) {
            SettingPreferentialForm2Activity form = Robolectric.buildActivity(SettingPreferentialForm2Activity.class).setup().get();
            fill(form);
            form.btnNext.performClick();
            if (i == 0) {
                AppTests.await(() -> form.isFinishing() ? true : null);
            }
        }
        assertEquals("Your article is under review", message());
        // The refusal leaves exactly one stored article.
        assertEquals(1, stored("articles").size());
    }

    @Test
    public void aNonVipManOrAnEmptyFormGetsTheScreensMessage() throws Exception {
        signInMan(1);
        SettingPreferentialDetail2Activity detail = detail(new Intent());
        detail.btnForm.performClick();
        assertEquals(detail.getString(R.string.setting_perferential_list_2_alert), message());
        // For member type 1 no form is started; only the alert is shown.
        assertNull(shadowOf(detail).getNextStartedActivityForResult());

        SettingPreferentialForm2Activity form = Robolectric.buildActivity(SettingPreferentialForm2Activity.class).setup().get();
        // An empty article form reports the missing type first.
        form.btnNext.performClick();
        assertEquals(form.getString(R.string.setting_perferential_form_artical_type_error), message());

        SettingPreferentialForm1Activity scoreForm = Robolectric.buildActivity(SettingPreferentialForm1Activity.class).setup().get();
        // An empty score form reports the missing image.
        scoreForm.btnNext.performClick();
        assertEquals(scoreForm.getString(R.string.setting_perferential_form_artical_image_error), message());
        // Idling the main looper runs any pending work before the test checks that neither array
        // gained an entry.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, stored("articles").size());
        assertEquals(0, stored("scores").size());
    }

    @Test
    public void aScoreWithItsImageIsRecorded() throws Exception {
        signInMan(2);
        SettingPreferentialForm1Activity form = Robolectric.buildActivity(SettingPreferentialForm1Activity.class).setup().get();
        // The first row with a tag opens a chooser; choose(1) picks from it, answer returns a
        // picture, and crop finishes the image step.
        row(form.findViewById(R.id.recycler_view), view -> view.getTag() != null).performClick();
        choose(1);
        answer(form, Activity.RESULT_OK, new Intent().setData(picture("score.jpg")));
        crop(form);
        form.btnNext.performClick();

        AppTests.await(() -> stored("scores").size() == 1 ? true : null);
        // The stored score date matches the date shown on the form, and the uploaded image file is
        // not empty.
        assertEquals(form.txtDate.getText().toString(), stored("scores").get(0).getAsJsonObject().get("score_date").getAsString());
        assertTrue(backend.fileSize(stored("scores").get(0).getAsJsonObject().get("score_image_url").getAsString()) > 0);
        AppTests.await(() -> form.isFinishing() ? true : null);
    }
}
