/*
 * Lets the user request a verification code for a phone number, then submit the phone and code
 * together, tied to an earlier mail verification. onCreate restores the registration bean and the
 * mail verification id from the intent extras and builds a countdown timer. onClick handles two
 * buttons. Each one validates first, shows the loading indicator and subscribes with a
 * RegisterCallback holding this activity. validatePhone and validateVerificationCode mark their
 * fields red or normal and return whether the input is acceptable. onDestroy cancels the timer.
 */
package com.fenvador.ecapp.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.fenvador.appv2.R;
import com.fenvador.ecapp.api.ApiService;
import com.fenvador.ecapp.api.body.GetPhoneVerifyCodeBody;
import com.fenvador.ecapp.api.body.SendPhoneVerifyCodeBody;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import unnamed.ActivityComponent;
import unnamed.AppPreferences;
import unnamed.MemberCardHelper;
import unnamed.OfficialEmailSpan;
import unnamed.RegisterBean;

public class RegisterStep1And1Activity extends BaseActivity {
    public static final int DEFAULT_FLAG = 0x0000;

    Button btnNext;

    Button btnGetVerificationCode;

    EditText editPhone;

    EditText editVerificationCode;

    TextView txtPhoneError;

    TextView txtVerificationCodeError;

    TextView txtEmailLink;

    RegisterBean registerBean;

    /**
     * Starts at -1 but onCreate overwrites it from the extras. Bundle.getInt yields 0 when the key
     * is absent.
     */
    int verificationID = -1;

    CountDownTimer timer;

    @Override
    public final void configureActivity(ActivityComponent activityComponent) {
        activityComponent.showHeader();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_step1_and1);
        this.setupBackButton();
        setPageTitle(R.string.header_title_register);
        btnNext = findViewById(R.id.btn_next);
        btnGetVerificationCode = findViewById(R.id.btn_get_verification_code);
        editPhone = findViewById(R.id.edit_phone);
        editVerificationCode = findViewById(R.id.edit_verification_code);
        txtPhoneError = findViewById(R.id.txt_phone_error);
        txtVerificationCodeError = findViewById(R.id.txt_verification_code_error);
        txtEmailLink = findViewById(R.id.txtEmailLink);
        ClickableSpan clickableSpan = new OfficialEmailSpan(this);
        int color = getColor(R.color.colorBlue2);
        txtEmailLink.setLinkTextColor(color);
        // Turns the official email text inside txtEmailLink into a clickable span coloured blue.
        MemberCardHelper.setClickableSpans(txtEmailLink, new String[]{getString(R.string.wejo_official_email)}, new ClickableSpan[]{clickableSpan});

        btnNext.setOnClickListener(this);
        btnGetVerificationCode.setOnClickListener(this);
        editPhone.setOnFocusChangeListener(new RegisterPhoneFocusListener(this));
        editVerificationCode.setOnFocusChangeListener(new VerificationCodeFocusListener(this));

        Gson gson = new Gson();
        // getExtras() must be non-null. The screen expects to be launched with both the
        // "register_bean" JSON and "register_mail_verify_id".
        String registerBeanJson = getIntent().getExtras().getString("register_bean");
        registerBean = gson.fromJson(registerBeanJson, RegisterBean.class);
        verificationID = getIntent().getExtras().getInt("register_mail_verify_id");
        // The timer is only built here, not started.
        timer = new VerificationCodeCountdownTimer(this);
    }

    @Override
    public void onDestroy() {
        // Cancelling stops pending ticks and the finish callback from reaching this activity after
        // it is destroyed. The null check covers the case where onCreate never got as far as
        // creating the timer.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.btn_next) {
            // Both validators run before the combined test, so both fields show their errors
            // together.
            boolean isPhoneValid = validatePhone();
            boolean isVerificationCodeValid = validateVerificationCode();
            if (isPhoneValid && isVerificationCodeValid) {
                SendPhoneVerifyCodeBody body = new SendPhoneVerifyCodeBody();
                body.setPhone(editPhone.getText().toString());
                body.setCode(editVerificationCode.getText().toString());
                // Links this phone check to the earlier mail verification through the id taken
                // from the extras.
                body.setVerification_id(verificationID);
                body.setType(1);
                setLoadingVisible(true);
                // The code is sent both inside the body and as a separate argument. The callback
                // gets 0 here and 1 for the code request, which is the only difference between the
                // two subscriptions.
                Disposable disposable = ApiService.getInstance().getApi()
                        .sendPhoneVerifyCode(AppPreferences.getInstance(this).getAuthorize(), AppPreferences.getInstance(this).getMemberToken(), body, editVerificationCode.getText().toString())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new RegisterCallback(this, 0));
                mDisposables.add(disposable);
            }

        } else if (id == R.id.btn_get_verification_code) {
            // Requesting a code needs only a valid phone; the code field is not checked on this
            // path.
            boolean isPhoneValid = validatePhone();
            if (isPhoneValid) {
                setLoadingVisible(true);
                GetPhoneVerifyCodeBody body = new GetPhoneVerifyCodeBody(1, editPhone.getText().toString(), verificationID, null);
                Disposable disposable = ApiService.getInstance().getApi()
                        .getPhoneVerifyCode(AppPreferences.getInstance(this).getAuthorize(), AppPreferences.getInstance(this).getMemberToken(), body)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new RegisterCallback(this, 1));
                mDisposables.add(disposable);
            }
        }
    }

    public final boolean validatePhone() {
        String phone = editPhone.getText().toString();
        // Requires exactly 10 characters starting with "09", such as "0912345678". A 9-character
        // "091234567" fails here.
        if (!phone.startsWith("09") || phone.length() != 10) {
            txtPhoneError.setText(R.string.apply_reward_error_phone_format);
            editPhone.setBackgroundResource(R.drawable.radius_input_trans_line_red);
            return false;
        }
        try {
            // Rejects non-digits that passed the prefix and length check, such as "09123a5678".
            // Any all-digit 10-character string starting "09" fits in an int, since the largest,
            // 0999999999, is below Integer.MAX_VALUE.
            Integer.parseInt(phone);
        } catch (NumberFormatException | NullPointerException nfe) {
            txtPhoneError.setText(R.string.apply_reward_error_phone_format);
            editPhone.setBackgroundResource(R.drawable.radius_input_trans_line_red);
            return false;
        }
        txtPhoneError.setText("");
        editPhone.setBackgroundResource(R.drawable.radius_input_trans);
        return true;
    }

    public final boolean validateVerificationCode() {
        // Trimmed for this check, so a code made only of spaces counts as empty.
        String verificationCode = editVerificationCode.getText().toString().trim();
        if (verificationCode.isEmpty()) {
            txtVerificationCodeError.setText(R.string.register_verification_choose);
            editVerificationCode.setBackgroundResource(R.drawable.radius_input_trans_line_red);
            return false;
        }
        txtVerificationCodeError.setText("");
        editVerificationCode.setBackgroundResource(R.drawable.radius_input_trans);
        return true;
    }


}
