/*
 * Collects an email, a password typed twice and consent to the privacy terms, checks them on the
 * device, then asks the server whether the email already exists before registration moves on. Each
 * validate method reads one field, sets its error text and a red or normal background, and returns
 * whether the field is acceptable. onClick runs all three validators, then checks the consent box,
 * then subscribes to the email check with a handler built around this activity. goToEmailVerify
 * packs the email and password into a JSON bean and opens the email verification screen.
 */
package com.fenvador.ecapp.activity;

import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.util.Patterns;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.fenvador.appv2.R;
import com.fenvador.ecapp.api.ApiService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import unnamed.ActivityComponent;
import unnamed.ActivityNavigator;
import unnamed.AppPreferences;
import unnamed.MemberCardHelper;
import unnamed.PrivacyLinkSpan;
import unnamed.RegisterBean;
import unnamed.ResultHandler;

public class RegisterStep1Activity extends BaseActivity {

    public static final int DEFAULT_FLAG = 0x0000;

    Button btnNext;

    EditText editEmail;

    EditText editPassword;

    EditText editPasswordConfirm;

    TextView txtEmailError;

    TextView txtPasswordError;

    TextView txtPasswordConfirmError;

    CheckBox checkBox;


    /**
     * Uses the platform email pattern, so an empty field fails. On success the error text is
     * cleared and the normal background restored, so a corrected field stops looking invalid.
     */
    public final boolean validateEmail() {
        String email = editEmail.getText().toString();
        if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            txtEmailError.setText(R.string.email_format_error);
            editEmail.setBackgroundResource(R.drawable.radius_input_trans_line_red);
            return false;
        } else {
            txtEmailError.setText("");
            editEmail.setBackgroundResource(R.drawable.radius_input_trans);
            return true;
        }
    }

    /**
     * Compares the two password fields exactly, with no trimming. Two empty fields count as a
     * match, so only validatePassword's length rule rejects them.
     */
    public final boolean validatePasswordConfirm() {
        if (!editPassword.getText().toString().equals(editPasswordConfirm.getText().toString())) {
            editPasswordConfirm.setBackgroundResource(R.drawable.radius_input_trans_line_red);
            txtPasswordConfirmError.setText(R.string.register_password_confirm_error);
            return false;
        } else {
            txtPasswordConfirmError.setText("");
            editPasswordConfirm.setBackgroundResource(R.drawable.radius_input_trans);
            return true;
        }
    }

    /**
     * Accepts 4 to 16 characters inclusive: a 3-character password fails, 4 and 16 pass, and 17
     * fails.
     */
    public final boolean validatePassword() {
        String password = editPassword.getText().toString();
        if (password.length() < 4 || password.length() > 16) {
            txtPasswordError.setText(R.string.register_password_length_error);
            editPassword.setBackgroundResource(R.drawable.radius_input_trans_line_red);
            return false;
        } else {
            txtPasswordError.setText("");
            editPassword.setBackgroundResource(R.drawable.radius_input_trans);
            return true;
        }
    }

    @Override
    public final void configureActivity(ActivityComponent activityComponent) {
        activityComponent.showHeader();
        activityComponent.showBackButton();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_register_step1);
        this.setupBackButton();
        setPageTitle(R.string.header_title_register);
        btnNext = findViewById(R.id.btn_next);
        editEmail = findViewById(R.id.edit_email);
        editPassword = findViewById(R.id.edit_password);
        editPasswordConfirm = findViewById(R.id.edit_password_confirm);
        txtEmailError = findViewById(R.id.txt_email_error);
        txtPasswordError = findViewById(R.id.txt_password_error);
        txtPasswordConfirmError = findViewById(R.id.txt_password_confirm_error);
        // The activity itself is the click listener, and onClick tells buttons apart by view id.
        btnNext.setOnClickListener(this);
        checkBox = findViewById(R.id.checkBox);
        ClickableSpan clickableSpan = new PrivacyLinkSpan(this);
        int color = getColor(R.color.light_purple);
        checkBox.setLinkTextColor(color);
        // Makes the privacy text inside the checkbox label a clickable span coloured light purple.
        MemberCardHelper.setClickableSpans(checkBox, new String[]{getString(R.string.add_value_privacy)}, new ClickableSpan[]{clickableSpan});

        editEmail.setOnFocusChangeListener(new RegisterEmailFocusListener(this));
        editPassword.setOnFocusChangeListener(new RegisterPasswordFocusListener(this));
        editPasswordConfirm.setOnFocusChangeListener(new RegisterConfirmPasswordFocusListener(this));

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.btn_next) {
            // All three validators are called before any result is tested, rather than in one
            // short-circuit condition. This way every invalid field shows its error at once, not
            // just the first one.
            boolean isEmailValid = validateEmail();
            boolean isPasswordValid = validatePassword();
            boolean isPasswordConfirmerValid = validatePasswordConfirm();
            if (!isEmailValid || !isPasswordValid || !isPasswordConfirmerValid) {
                return;
            }
            // The consent check comes after field validation, so the privacy message appears only
            // once all fields are valid.
            if (!checkBox.isChecked()) {
                showMessage(getString(R.string.accept_privacy_tips));
            } else {
                RegisterEmailCheckHandler handler = new RegisterEmailCheckHandler(this);
                // The loading indicator is shown before the request, and nothing in this method
                // hides it again.
                setLoadingVisible(true);
                String email = editEmail.getText().toString();
                // The request runs on the io scheduler and its result is delivered on the main
                // thread, where the handler can touch views. The Disposable is added to
                // mDisposables held by the base activity.
                Disposable disposable = ApiService.getInstance().getApi()
                        .isMailExists(AppPreferences.getInstance(this).getAuthorize(), AppPreferences.getInstance(this).getMemberToken(), email)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new ResultHandler(12, RegisterStep1Activity.this, handler));
                mDisposables.add(disposable);
            }
        }
    }

    /**
     * Serialises the email and password with Gson into the "register_bean" extra, the key the
     * later steps read back. It also adds a flag telling the next screen whether phone
     * verification follows.
     */
    public final void goToEmailVerify(boolean isRegisterAndVerifyPhone) {
        Bundle bundle = new Bundle();
        RegisterBean bean = new RegisterBean();
        bean.setEmail(editEmail.getText().toString());
        bean.setPassword(editPassword.getText().toString());
        Gson gson = new Gson();
        String beanJson = gson.toJson(bean);
        bundle.putString("register_bean", beanJson);
        bundle.putBoolean("register_is_verify_phone", isRegisterAndVerifyPhone);
        ActivityNavigator.startActivity(RegisterStep1Activity.this, EmailVerifyActivity.class, bundle);
    }

}
