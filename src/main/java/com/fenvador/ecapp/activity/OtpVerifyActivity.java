/*
 * SMS code verification step that follows a login. onCreate reads a LoginOtpResult from the
 * "bundle_data" extra, keeps its sms_verification_id and shows its phone, then disables send and
 * starts ResendTimer. The send listener leads to requestVerifyCode, whose result is handled by
 * OtpVerifyCallback, and onResendCodeResult stores the new id and restarts the timer. The verify
 * listener leads to verifyCode, which sends a six-character code with the current id to
 * ApiResultHandler built with 3. Static methods take the activity as an argument so helper classes
 * can drive its private fields, and the timer is cancelled in onDestroy.
 */
package com.fenvador.ecapp.activity;

import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.TextView;

import com.fenvador.appv2.R;
import com.fenvador.ecapp.api.ApiService;
import com.fenvador.ecapp.api.body.GetPhoneVerifyCodeBody;
import com.fenvador.ecapp.api.body.SendLoginVerifyCodeBody;
import com.fenvador.ecapp.api.result.GetMailVerifyCodeResult;
import com.fenvador.ecapp.api.result.LoginOtpResult;
import com.fenvador.ecapp.view.VerificationCodeEditText;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import unnamed.ActivityComponent;
import unnamed.AppPreferences;
import unnamed.EmailLinkClickListener;
import unnamed.OtpTextWatcher;
import unnamed.OtpVerifyCallback;
import unnamed.OtpVerifyClickListener;
import unnamed.ResendTimer;

public class OtpVerifyActivity extends BaseActivity {

    public static final int DEFAULT_CODE = 0;
    private final int OTP_COOLDOWN_SECONDS = 60;

    private TextView txtPhone;
    private Button btnSend;
    private TextView txtEmailLink;
    private Button btnVerify;

    private VerificationCodeEditText verificationCodeEditText;
    private CountDownTimer timer;
    private LoginOtpResult loginOtpResult;
    /**
     * -1 means no id was received; it stays -1 when the extras lack data and is then sent as-is by
     * both requests.
     */
    private int sms_verification_id = -1;

    /**
     * Resend result handler. A failed handleRequestError or code "5012" returns early and keeps the old
     * verification id, send button state and timer.
     */
    public static void onResendCodeResult(OtpVerifyActivity activity, GetMailVerifyCodeResult result, Throwable e) {
        // Loading is hidden first so that every path, including the early returns, turns it off.
        activity.setLoadingVisible(false);
        if (!activity.handleRequestError(e, result)) {
            return;
        }
        if (result.getCode().equals("5012")) {
            activity.showMessage(result.getMessage());
            return;
        }
        // The new id replaces the old one, so the next verifyCode pairs the code with the latest
        // request.
        activity.sms_verification_id = result.getData().getVerification_id();
        activity.showErrorDialog(R.string.have_send_verify_code);
        // Same order as in onCreate: disable send, clear the entered code, start the countdown;
        // calling start again restarts it from the full time.
        activity.btnSend.setEnabled(false);
        if (activity.verificationCodeEditText.getText() != null) {
            activity.verificationCodeEditText.getText().clear();
        }
        activity.timer.start();
    }

    public static void requestVerifyCode(OtpVerifyActivity activity) {
        activity.setLoadingVisible(true);
        // The body carries 2, two nulls and the current verification id, so a resend refers to the
        // previous request.
        GetPhoneVerifyCodeBody body = new GetPhoneVerifyCodeBody(2, null, null, activity.sms_verification_id);
        Disposable disposable = ApiService.getInstance().getApi()
                .getPhoneVerifyCode(AppPreferences.getInstance(activity).getAuthorize(), AppPreferences.getInstance(activity).getMemberToken(), body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new OtpVerifyCallback(activity, 0));
        activity.mDisposables.add(disposable);
    }

    public static void verifyCode(OtpVerifyActivity activity) {
        String code;
        // getText can be null, which is treated as an empty code.
        if (activity.verificationCodeEditText.getText() != null) {
            code = activity.verificationCodeEditText.getText().toString();
        } else {
            code = "";
        }
        // the code must be exactly six digits
        if (TextUtils.isEmpty(code) || code.length() != 6) {
            // A wrong length just returns, without a dialog or loading, so a five-character code
            // sends nothing.
            return;
        }
        SendLoginVerifyCodeBody body = new SendLoginVerifyCodeBody(2, code);
        activity.setLoadingVisible(true);
        Disposable disposable = ApiService.getInstance().getApi()
                .sendLoginVerifyCode(AppPreferences.getInstance(activity).getAuthorize(), AppPreferences.getInstance(activity).getMemberToken(), body,
                        String.valueOf(activity.sms_verification_id))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiResultHandler(activity, 3));
        activity.mDisposables.add(disposable);
    }

    /**
     * Static getters let helper classes enable or disable these private buttons.
     */
    public static Button getBtnSend(OtpVerifyActivity activity) {
        return activity.btnSend;
    }

    public static Button getBtnVerify(OtpVerifyActivity activity) {
        return activity.btnVerify;
    }

    @Override
    public final void configureActivity(ActivityComponent component) {
        component.showTitleBar();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_otp_verify);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // The cast gives null when the key is missing, and both later uses check for null.
            loginOtpResult = (LoginOtpResult) bundle.getSerializable("bundle_data");
            if (loginOtpResult != null && loginOtpResult.getData() != null) {
                sms_verification_id = loginOtpResult.getData().getSms_verification_id();
            }
        }

        setupBackButton();
        setPageTitle(R.string.mobile_phone_verification);

        txtPhone = findViewById(R.id.txtPhone);
        btnSend = findViewById(R.id.btnSend);
        txtEmailLink = findViewById(R.id.txtEmailLink);
        btnVerify = findViewById(R.id.btnVerify);
        verificationCodeEditText = findViewById(R.id.edtCustomEntry);
        // setPaintFlags replaces the whole flag set, so the view's earlier paint flags are cleared
        // and only underline is set.
        txtEmailLink.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);

        if (loginOtpResult != null && loginOtpResult.getData() != null) {
            txtPhone.setText(loginOtpResult.getData().getPhone());
        }

        // The timer is kept in a field so onResendCodeResult can restart it and onDestroy can
        // cancel it.
        timer = new ResendTimer(this);
        btnSend.setEnabled(false);
        if (verificationCodeEditText.getText() != null) {
            verificationCodeEditText.getText().clear();
        }
        timer.start();

        verificationCodeEditText.setOnInputTextListener(new OtpTextWatcher(this));

        btnSend.setOnClickListener(new OtpVerifyClickListener(this, 0));
        btnVerify.setOnClickListener(new OtpVerifyClickListener(this, 1));
        txtEmailLink.setOnClickListener(new EmailLinkClickListener(this));
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (verificationCodeEditText != null) {
            verificationCodeEditText.requestFocus();
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.showSoftInput(verificationCodeEditText, InputMethodManager.SHOW_IMPLICIT);
            }
        }
    }


    @Override
    public void onDestroy() {
        // Cancelling stops ticks from reaching views after the activity is destroyed.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

    /**
     * Same daily sign-in log request as in LoginActivity, but the result goes to OtpVerifyCallback
     * built with 2.
     */
    public final void loadDailySignInLog() {
        setLoadingVisible(true);
        Disposable disposable = ApiService.getInstance().getApi()
                .getDailySignInLog(AppPreferences.getInstance(this).getAuthorize(), AppPreferences.getInstance(this).getMemberToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new OtpVerifyCallback(this, 2));
        mDisposables.add(disposable);
    }
}
