/*
 * Tests registration against the local backend, whose accounts are reset after each test; setUp
 * stores a device token before any screen starts. The full test walks Home, step one, email code,
 * phone code, step two profile, step three questions, step four avatar and onboarding, following
 * each started intent with LoginActivityTest.open and reading the codes the backend recorded. The
 * other tests start a later step directly, giving the earlier steps' data as JSON in the
 * "register_bean" extra through withBean, and check that each step's own checks stop it.
 */
package com.fenvador.ecapp.activity;

import static com.fenvador.ecapp.activity.LoginActivityTest.dialogText;
import static com.fenvador.ecapp.activity.LoginActivityTest.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.fenvador.appv2.R;
import com.fenvador.ecapp.AppRunner;
import com.fenvador.ecapp.AppTests;
import com.fenvador.ecapp.api.data.DeviceRegister;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

import server.Backend;
import unnamed.AppPreferences;

/** Registration: email and its code, phone and its code, profile, seven questions, avatar, onboarding. */
@RunWith(AppRunner.class)
public class RegisterStep1ActivityTest {

    private Backend backend;
    private AppPreferences preferences;

    @Before
    public void setUp() throws Exception {
        backend = Backend.local();
        preferences = AppTests.freshPreferences();
        // Only the media permission is granted; the avatar comes from the gallery.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        preferences.setDeviceRegisterResult(new Gson().fromJson(
                "{\"token\":\"" + backend.issueDeviceToken("device-register") + "\"}", DeviceRegister.class));
    }

    @After
    public void tearDown() {
        backend.resetAccounts();
    }

    /**
     * Polls until the latest dialog is a showing MaterialDialog and returns it.
     */
    private static MaterialDialog dialog() throws InterruptedException {
        return AppTests.await(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog
                && ShadowDialog.getLatestDialog().isShowing() ? (MaterialDialog) ShadowDialog.getLatestDialog() : null);
    }

    /**
     * Unlike PersonalPageActivityTest.choose it does not check for items, so a list dialog must
     * already be the latest one showing.
     */
    private static void choose(int position) throws InterruptedException {
        MaterialDialog list = dialog();
        list.onItemSelected(list, new android.view.View(list.getContext()), position, list.getItems().get(position), false);
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * Fills valid passwords of eight characters, ticks the checkbox and taps next, then returns
     * without waiting, so callers see either the confirm dialog or the error.
     */
    private Activity step1(String email) throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.txt_register).performClick();
        Activity step1 = open(AppTests.nextStarted(home));
        type(step1, R.id.edit_email, email);
        type(step1, R.id.edit_password, "pass1234");
        type(step1, R.id.edit_password_confirm, "pass1234");
        ((CheckBox) step1.findViewById(R.id.checkBox)).setChecked(true);
        step1.findViewById(R.id.btn_next).performClick();
        return step1;
    }

    /** Picks the answers of the seven questions (answer numbers from 1) and goes on. */
    private static Activity answer(Activity step3, int... answers) throws Exception {
        // Each answer n for question q clicks the view named txt_q{q}_a{n}; answers 3, 1, 2 give
        // txt_q1_a3, txt_q2_a1 and txt_q3_a2, and seven values are needed.
        for (int q = 1; q <= 7; q++) {
            int id = step3.getResources().getIdentifier("txt_q" + q + "_a" + answers[q - 1], "id", step3.getPackageName());
            step3.findViewById(id).performClick();
        }
        step3.findViewById(R.id.btn_next).performClick();
        // The next started intent is step four, which the helper opens and returns.
        return open(AppTests.nextStarted(step3));
    }

    /** Chooses a gallery photo, crops it, confirms the age and sends the registration. */
    private static Intent register(Activity step4) throws Exception {
        step4.findViewById(R.id.txt_upload).performClick();
        // Item 1 of the upload list dialog is the gallery, whose request is answered below with
        // the photo's Uri.
        choose(1);
        ShadowActivity screen = shadowOf(step4);
        Intent picker = screen.getNextStartedActivityForResult().intent;
        // A blank 40 by 30 bitmap written as JPEG is enough for the crop and the upload.
        File photo = new File(step4.getCacheDir(), "photo.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        screen.receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        Intent cropIntent = screen.getNextStartedActivityForResult().intent;
        Activity crop = open(cropIntent);
        ViewGroup content = (ViewGroup) ((ViewGroup) crop.findViewById(android.R.id.content)).getChildAt(0);
        // Tapping child 1 of the cropper's root ends the crop, and its result goes back against
        // the crop request.
        content.getChildAt(1).performClick();
        screen.receiveResult(cropIntent, shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
        // Draining the plain started list removes the picker and cropper entries, so the
        // nextStarted call at the end gets the screen started by btn_next.
        while (screen.getNextStartedActivity() != null) {
            // the picker and the cropper, already handled
        }
        // The age confirmation must be ticked before next sends the registration.
        step4.findViewById(R.id.btn_age).performClick();
        step4.findViewById(R.id.btn_next).performClick();
        return AppTests.nextStarted(step4);
    }

    /**
     * An explicit intent for the given screen, with the earlier steps' data as JSON under
     * "register_bean".
     */
    private static Intent withBean(Class<?> screen, String beanJson) {
        return new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("register_bean", beanJson);
    }

    @Test
    public void aNewMemberRegistersFromHomeAndReachesJo() throws Exception {
        Activity step1 = step1("ann@example.com");
        // Step one shows a confirm dialog first; its positive button leads on to the email code.
        dialog().getActionButton(DialogAction.POSITIVE).performClick();

        Activity emailVerify = open(AppTests.nextStarted(step1));
        // Waits until the backend records the code sent to the email, then types it.
        type(emailVerify, R.id.edtVerifyCode, AppTests.await(() -> backend.codeSentTo("ann@example.com")));
        emailVerify.findViewById(R.id.btnVerify).performClick();

        Activity phoneStep = open(AppTests.nextStarted(emailVerify));
        type(phoneStep, R.id.edit_phone, "0987654321");
        phoneStep.findViewById(R.id.btn_get_verification_code).performClick();
        String smsCode = AppTests.await(() -> backend.codeSentTo("0987654321"));
        // the stand-in keeps the code before the app has the answer's verification id: wait for both
        AppTests.await(() -> phoneStep.findViewById(R.id.btn_get_verification_code).isEnabled() ? null : true);
        type(phoneStep, R.id.edit_verification_code, smsCode);
        phoneStep.findViewById(R.id.btn_next).performClick();

        Activity step2 = open(AppTests.nextStarted(phoneStep));
        type(step2, R.id.edit_name, "Ann");
        step2.findViewById(R.id.txt_gender).performClick();
        choose(1);
        step2.findViewById(R.id.txt_birthday).performClick();
        DatePickerDialog birthday = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from 0, so 4 is May; the birthday is stored unpadded as
        // "1995-5-20", as asserted below.
        birthday.updateDate(1995, 4, 20);
        birthday.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        type(step2, R.id.edit_height, "165");
        step2.findViewById(R.id.txt_weight).performClick();
        choose(0);
        step2.findViewById(R.id.txt_edu).performClick();
        choose(2);
        step2.findViewById(R.id.txt_city).performClick();
        choose(0);
        step2.findViewById(R.id.btn_add).performClick();
        // Selects entries 0 and 2 of the relation list; the backend stores their names joined by a
        // middle dot.
        dialog().setSelectedIndices(new Integer[]{0, 2});
        dialog().getActionButton(DialogAction.POSITIVE).performClick();
        step2.findViewById(R.id.btn_next).performClick();

        // Seven answers, the first being 1, which is why the memo's weekend_walk is checked
        // against register_question_answer_1_1.
        Activity step4 = answer(open(AppTests.nextStarted(step2)), 1, 2, 3, 1, 2, 3, 1);
        Intent onboarding = register(step4);

        // The last step leads to OperatorActivity with show_registar_alert set to true.
        assertEquals(OperatorActivity.class.getName(), onboarding.getComponent().getClassName());
        assertTrue(onboarding.getBooleanExtra("show_registar_alert", false));
        JsonObject member = JsonParser.parseString(backend.memberByEmail("ann@example.com")).getAsJsonObject();
        // pick keeps only the listed fields in this order, so fields such as id and token do not
        // affect the comparison; gender item 1 appears as member_male 1.
        assertEquals("{\"member_name\":\"Ann\",\"member_phone\":\"0987654321\",\"birthday\":\"1995-5-20\","
                        + "\"member_height\":\"165\",\"member_education\":\"大學\",\"member_live_area\":\"台北市\","
                        + "\"member_found_relation\":\"長期穩定·朋友\",\"member_male\":1}",
                pick(member, "member_name", "member_phone", "birthday", "member_height", "member_education",
                        "member_live_area", "member_found_relation", "member_male"));
        assertEquals(step4.getString(R.string.register_question_answer_1_1),
                member.getAsJsonObject("member_memo").get("weekend_walk").getAsString());
        assertTrue(backend.avatarSize(member.get("member_id").getAsInt()) > 0);
        // The member token stored on the device equals the one the backend holds for the new
        // member.
        assertEquals(member.get("member_token").getAsString(), preferences.getMemberToken());

        PersonalPageActivity page = Robolectric.buildActivity(PersonalPageActivity.class).setup().get();
        // Polls until the personal page has loaded the avatar into image_personal.
        AppTests.await(() -> AppTests.loaded(page.findViewById(R.id.fl_content).findViewById(R.id.image_personal)));
    }

    /**
     * Copies only the named keys into a new object, in the given order, so toString compares
     * against a fixed string.
     */
    private static String pick(JsonObject member, String... names) {
        JsonObject picked = new JsonObject();
        for (String name : names) {
            picked.add(name, member.get(name));
        }
        return picked.toString();
    }

    @Test
    public void theQuestionAnswersAreSentAsTheirTexts() throws Exception {
        // Step one and two data for a member, given straight to step three.
        String bean = "{\"email\":\"bo@example.com\",\"password\":\"pass1234\",\"phone\":\"0911222333\",\"name\":\"Bo\","
                + "\"gender\":0,\"birthday\":\"1990-1-2\",\"height\":\"180\",\"weight\":\"標準\",\"education\":\"碩士\","
                + "\"city\":\"新北市\",\"relations\":[{\"id\":1,\"name\":\"短期約會\"}]}";
        Activity step3 = Robolectric.buildActivity(RegisterStep3Activity.class, withBean(RegisterStep3Activity.class, bean)).setup().get();

        assertEquals(OperatorActivity.class.getName(),
                register(answer(step3, 3, 1, 2, 3, 4, 1, 2)).getComponent().getClassName());

        JsonObject memo = JsonParser.parseString(backend.memberByEmail("bo@example.com")).getAsJsonObject()
                .getAsJsonObject("member_memo");
        // Memo keys in question order; for question q and answer a the expected text is
        // register_question_answer_{q}_{a}, e.g. weekend_walk gets register_question_answer_1_3.
        String[] parts = {"weekend_walk", "like_pet", "with_mode", "wish_sport", "love_sex", "choose_rest", "man_paid"};
        int[] answers = {3, 1, 2, 3, 4, 1, 2};
        for (int q = 0; q < 7; q++) {
            int text = step3.getResources().getIdentifier("register_question_answer_" + (q + 1) + "_" + answers[q],
                    "string", step3.getPackageName());
            // parts[q] is the failure message, so a mismatch names the memo key.
            assertEquals(parts[q], step3.getString(text), memo.get(parts[q]).getAsString());
        }
    }

    @Test
    public void onboardingShowsAWomansPagesAndLeadsToJo() throws Exception {
        // A stored member with member_male 1; the pager then has five pages and next goes to
        // JoActivity.
        preferences.setMemberInfo(new Gson().fromJson("{\"member_id\":9,\"member_male\":1}",
                com.fenvador.ecapp.api.data.Member.class));
        Activity operator = Robolectric.buildActivity(OperatorActivity.class).setup().get();

        assertEquals(5, ((ViewPager) operator.findViewById(R.id.pager)).getAdapter().getCount());
        operator.findViewById(R.id.btn_next).performClick();
        assertEquals(JoActivity.class.getName(), AppTests.nextStarted(operator).getComponent().getClassName());
    }

    @Test
    public void anEmailAlreadyRegisteredStopsStepOne() throws Exception {
        // The email already belongs to member 601, so step one's check against the backend refuses
        // it.
        backend.addMember("{\"member_id\":601,\"member_email\":\"taken@example.com\"}", "secret");

        Activity step1 = step1("taken@example.com");

        // The error dialog shows and no next screen starts.
        assertEquals(step1.getString(R.string.register_email_exist_error), dialogText());
        assertNull(shadowOf(step1).getNextStartedActivity());
    }

    @Test
    public void aWrongEmailCodeIsRefused() throws Exception {
        Activity verify = Robolectric.buildActivity(EmailVerifyActivity.class,
                withBean(EmailVerifyActivity.class, "{\"email\":\"cy@example.com\",\"password\":\"pass1234\"}")).setup().get();
        // Starting EmailVerifyActivity makes the backend record a code for the bean's email; the
        // test waits for it.
        String code = AppTests.await(() -> backend.codeSentTo("cy@example.com"));

        // As in the log-in test, the typed code always differs from the sent one.
        type(verify, R.id.edtVerifyCode, code.equals("123456") ? "654321" : "123456");
        verify.findViewById(R.id.btnVerify).performClick();

        TextView error = verify.findViewById(R.id.txtVerifyCodeError);
        // The error appears in txtVerifyCodeError rather than a dialog, so the test polls until
        // that text is non-empty.
        assertEquals(verify.getString(R.string.verify_code_error), AppTests.await(() -> error.getText().length() > 0 ? error.getText().toString() : null));
        assertNull(shadowOf(verify).getNextStartedActivity());
    }

    @Test
    public void eachStepStopsOnItsOwnChecks() throws Exception {
        // A malformed email, a three-letter password and an empty confirmation each give their own
        // inline error.
        Activity step1 = Robolectric.buildActivity(RegisterStep1Activity.class).setup().get();
        type(step1, R.id.edit_email, "bad-address");
        type(step1, R.id.edit_password, "abc");
        step1.findViewById(R.id.btn_next).performClick();
        assertEquals(step1.getString(R.string.email_format_error), ((TextView) step1.findViewById(R.id.txt_email_error)).getText().toString());
        assertEquals(step1.getString(R.string.register_password_length_error), ((TextView) step1.findViewById(R.id.txt_password_error)).getText().toString());
        assertEquals(step1.getString(R.string.register_password_confirm_error), ((TextView) step1.findViewById(R.id.txt_password_confirm_error)).getText().toString());

        String bean = "{\"email\":\"dee@example.com\",\"password\":\"pass1234\",\"phone\":\"0911222333\"}";
        Activity step2 = Robolectric.buildActivity(RegisterStep2Activity.class, withBean(RegisterStep2Activity.class, bean)).setup().get();
        type(step2, R.id.edit_name, "Dee");
        // Only a name is given, so step two asks for the gender first.
        step2.findViewById(R.id.btn_next).performClick();
        assertEquals(step2.getString(R.string.register_gender_choose), dialogText());

        Activity step3 = Robolectric.buildActivity(RegisterStep3Activity.class, withBean(RegisterStep3Activity.class, bean)).setup().get();
        // With one question answered, step three refuses to move on.
        step3.findViewById(R.id.txt_q1_a1).performClick();
        step3.findViewById(R.id.btn_next).performClick();
        assertEquals(step3.getString(R.string.register_question_non_choose), dialogText());

        // Step four with no photo chosen shows the photo error.
        Activity step4 = Robolectric.buildActivity(RegisterStep4Activity.class, withBean(RegisterStep4Activity.class,
                "{\"relations\":[{\"id\":0,\"name\":\"長期穩定\"}],\"answers\":[1,1,1,1,1,1,1]}")).setup().get();
        step4.findViewById(R.id.btn_next).performClick();
        assertEquals(step4.getString(R.string.register_photo_denied), dialogText());
        // None of the four steps started a screen, and the backend has no member for the email.
        assertNull(shadowOf(step1).getNextStartedActivity());
        assertNull(shadowOf(step2).getNextStartedActivity());
        assertNull(shadowOf(step3).getNextStartedActivity());
        assertNull(backend.memberByEmail("dee@example.com"));
    }
}
