/*
 * Drives the log-in screens under Robolectric against a local backend that setUp seeds with two
 * members, one without a phone and one with, and that tearDown clears again. Tests either start at
 * the launch screen and pass through HomeActivity, or build LoginActivity directly through
 * loginScreen, which first stores a backend-issued device token in preferences. Navigation is
 * followed by taking each next started intent and opening it with open, so screens run one after
 * another as on a device. Dialog messages are read with dialogText, which polls until a
 * MaterialDialog is showing. The registration tests reuse open and dialogText.
 */
package com.fenvador.ecapp.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import com.afollestad.materialdialogs.MaterialDialog;
import com.fenvador.appv2.R;
import com.fenvador.ecapp.AppRunner;
import com.fenvador.ecapp.AppTests;
import com.fenvador.ecapp.WejoApplication;
import com.fenvador.ecapp.api.data.DeviceRegister;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import server.Backend;
import unnamed.AppPreferences;

/** Log-in: email and password, the SMS step a new device needs, and the forgotten password. */
@RunWith(AppRunner.class)
public class LoginActivityTest {

    /**
     * The phone stored for member 502; the SMS code is read back from the backend by this number,
     * so both must match.
     */
    private static final String PHONE = "0912345678";

    private Backend backend;
    private AppPreferences preferences;

    @Before
    public void setUp() throws Exception {
        backend = Backend.local();
        preferences = AppTests.freshPreferences();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        // Member 501 has no phone, so its log-in goes straight on; member 502 has PHONE, so its
        // log-in must pass OtpVerifyActivity. The second argument is each member's password, used
        // as typed in the tests.
        backend.addMember("{\"member_id\":501,\"member_name\":\"Lin\",\"member_email\":\"lin@example.com\"}", "secret1");
        backend.addMember("{\"member_id\":502,\"member_name\":\"Mei\",\"member_email\":\"mei@example.com\","
                + "\"member_phone\":\"" + PHONE + "\"}", "secret2");
    }

    @After
    public void tearDown() {
        // Removes the accounts added in setUp, so the next test's addMember calls start from a
        // backend without them.
        backend.resetAccounts();
    }

    /** Starts the screen an intent names, as Android does. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T open(Intent intent) throws ClassNotFoundException {
        // The class comes from the intent's component, so only explicit intents work here; an
        // implicit intent has no component and fails on getComponent. The unchecked cast trusts
        // the caller's T to match the named class.
        Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        // setup() takes the activity through create, start and resume, so its views exist and its
        // start-up work has been queued when it returns.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static String dialogText() throws InterruptedException {
        // AppTests.await keeps calling the lambda until it gives a non-null value; a dismissed or
        // non-Material dialog yields null, so only a dialog still on screen counts.
        return AppTests.await(() -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            return dialog instanceof MaterialDialog && dialog.isShowing()
                    ? ((MaterialDialog) dialog).getContentView().getText().toString() : null;
        });
    }

    private LoginActivity loginScreen() {
        // The token is stored as a DeviceRegister parsed from JSON before the activity is built,
        // so the screen finds it already in preferences when it starts.
        preferences.setDeviceRegisterResult(new Gson().fromJson(
                "{\"token\":\"" + backend.issueDeviceToken("device-login") + "\"}", DeviceRegister.class));
        return Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    /**
     * The first field, editText, takes the email and editText2 the password; the tap then sends
     * the request.
     */
    private static void logIn(Activity login, String email, String password) {
        ((EditText) login.findViewById(R.id.editText)).setText(email);
        ((EditText) login.findViewById(R.id.editText2)).setText(password);
        login.findViewById(R.id.btn_login).performClick();
    }

    @Test
    public void aNewUserLogsInFromTheStartThroughTheSmsCode() throws Exception {
        // AppTests.launch gives the first screen; its next started intent is HomeActivity, opened
        // with open like every later step.
        HomeActivity home = open(AppTests.nextStarted(AppTests.launch()));
        home.findViewById(R.id.btn_login).performClick();
        Activity login = open(AppTests.nextStarted(home));

        logIn(login, "mei@example.com", "secret2");
        // Member 502 has a phone, so the log-in leads to OtpVerifyActivity rather than JoActivity.
        Intent otpIntent = AppTests.nextStarted(login);
        assertEquals(OtpVerifyActivity.class.getName(), otpIntent.getComponent().getClassName());
        Activity otp = open(otpIntent);
        ((EditText) otp.findViewById(R.id.edtCustomEntry)).setText(backend.codeSentTo(PHONE));
        otp.findViewById(R.id.btnVerify).performClick();

        Intent jo = AppTests.nextStarted(otp);
        assertEquals(JoActivity.class.getName(), jo.getComponent().getClassName());
        assertEquals("Mei", preferences.getMemberInfo().getMember_name());
        // The token saved in preferences must be the one the backend now holds for member 502,
        // which shows both sides finished the log-in.
        assertTrue(backend.memberJson(502).contains("\"member_token\":\"" + preferences.getMemberToken() + "\""));
        // The application is read before JoActivity opens, so the await can poll its socket until
        // connected.
        WejoApplication application = (WejoApplication) RuntimeEnvironment.getApplication();
        open(jo);
        assertTrue(AppTests.await(() -> WejoApplication.socketOf(application).connected() ? true : null));
    }

    @Test
    public void aWrongPasswordShowsTheServerMessageAndStays() throws Exception {
        LoginActivity login = loginScreen();

        logIn(login, "lin@example.com", "wrong");

        // The server's own message is shown as is; nothing is started and the member token stays
        // the empty string.
        assertEquals("帳號或密碼錯誤", dialogText());
        assertNull(shadowOf(login).getNextStartedActivity());
        assertEquals("", preferences.getMemberToken());
    }

    @Test
    public void aMemberWithoutPhoneGoesStraightToJo() throws Exception {
        LoginActivity login = loginScreen();

        logIn(login, "lin@example.com", "secret1");

        assertEquals(JoActivity.class.getName(), AppTests.nextStarted(login).getComponent().getClassName());
        assertEquals(501, preferences.getMemberInfo().getMember_id());
        // After starting JoActivity the log-in screen finishes itself, so Back does not return to
        // it.
        assertTrue(login.isFinishing());
    }

    @Test
    public void aWrongSmsCodeIsRefused() throws Exception {
        LoginActivity login = loginScreen();
        logIn(login, "mei@example.com", "secret2");
        Activity otp = open(AppTests.nextStarted(login));

        String code = backend.codeSentTo(PHONE);
        ((EditText) otp.findViewById(R.id.edtCustomEntry)).setText(code.equals("000000") ? "111111" : "000000");
        otp.findViewById(R.id.btnVerify).performClick();

        assertEquals("驗證碼錯誤", dialogText());
        assertNull(shadowOf(otp).getNextStartedActivity());
        assertEquals("", preferences.getMemberToken());
    }

    @Test
    public void aMalformedEmailOrEmptyPasswordIsStoppedOnTheScreen() throws Exception {
        LoginActivity login = loginScreen();

        logIn(login, "lin@example", "secret1");
        assertEquals(login.getString(R.string.email_format_error), dialogText());
        // Without this dismissal the email error would stay the latest showing dialog, and
        // dialogText could return it if no new dialog appeared.
        ShadowDialog.getLatestDialog().dismiss();

        logIn(login, "lin@example.com", "");
        assertEquals(login.getString(R.string.password_empty_error), dialogText());
        // After half a second and a run of the main looper's pending tasks, the same message still
        // shows and no screen started, so nothing queued moves the screen on.
        Thread.sleep(500);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(login.getString(R.string.password_empty_error), dialogText());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void aForgottenPasswordIsMailedAndLeadsBackToLogIn() throws Exception {
        LoginActivity login = loginScreen();
        login.findViewById(R.id.txt_forgot).performClick();
        // Tapping txt_forgot starts the forgotten-password screen, opened from its intent.
        Activity forgot = open(AppTests.nextStarted(login));

        ((EditText) forgot.findViewById(R.id.editText)).setText("lin@example.com");
        forgot.findViewById(R.id.btn_send).performClick();
        Activity result = open(AppTests.nextStarted(forgot));
        assertEquals(ForgotResultActivity.class, result.getClass());
        // The backend recorded exactly one reset mail, addressed to the email typed.
        assertEquals("[lin@example.com]", backend.resetMails().toString());

        result.findViewById(R.id.btn_confirm).performClick();
        // The confirm button on the result screen leads back to LoginActivity.
        assertEquals(LoginActivity.class.getName(), AppTests.nextStarted(result).getComponent().getClassName());
    }
}
