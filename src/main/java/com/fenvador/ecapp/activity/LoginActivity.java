/*
 * Login screen that checks the email and password fields on the device and only then sends them to
 * the login endpoint; it also opens the register and forgot-password screens. Clicks from all
 * three controls go through the one onClick, which rejects input in this order: empty email,
 * malformed email, empty password, each with its own error dialog and no request. Each network
 * call shows loading first, runs on the IO scheduler, delivers on the main thread, and stores its
 * subscription in mDisposables.
 */
package com.fenvador.ecapp.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.fenvador.appv2.R;
import com.fenvador.ecapp.api.ApiService;
import com.fenvador.ecapp.api.body.LoginBody;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import unnamed.ActivityComponent;
import unnamed.ActivityNavigator;
import unnamed.AppPreferences;
import unnamed.LoginResultConsumer;

public class LoginActivity extends BaseActivity {

    public static final int DEFAULT_CODE = 0;

    TextView txtRegister;
    Button btnLogin;
    TextView txtForgot;
    EditText editEmail;
    EditText editPassword;

    @Override
    public final void configureActivity(ActivityComponent component) {
        // This screen is drawn without the shared title bar.
        component.hideTitleBar();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_login);
        setupBackButton();

        txtRegister = findViewById(R.id.txt_register);
        btnLogin = findViewById(R.id.btn_login);
        txtForgot = findViewById(R.id.txt_forgot);
        // The generic ids editText and editText2 hold the email and the password, in that order.
        editEmail = findViewById(R.id.editText);
        editPassword = findViewById(R.id.editText2);

        // The activity itself listens to all three views, and onClick tells them apart by view id.
        txtRegister.setOnClickListener(this);
        btnLogin.setOnClickListener(this);
        txtForgot.setOnClickListener(this);
    }

    /**
     * Requests the daily sign-in log with the stored authorization and member token and hands the
     * result to LoginResultConsumer built with 1.
     */
    public final void loadDailySignInLog() {
        // Nothing in this file hides the loading indicator again, so the result consumer has to do
        // it.
        setLoadingVisible(true);
        Disposable disposable = ApiService.getInstance().getApi()
                .getDailySignInLog(AppPreferences.getInstance(this).getAuthorize(), AppPreferences.getInstance(this).getMemberToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LoginResultConsumer(this, 1));
        mDisposables.add(disposable);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.txt_register:
                ActivityNavigator.startActivity(this, RegisterStep1Activity.class);
                return;
            case R.id.btn_login:
                String email = editEmail.getText().toString();
                // A whitespace-only email such as " " is not empty here; it is rejected by the
                // pattern check below instead.
                if (TextUtils.isEmpty(email)) {
                    showErrorDialog(R.string.email_empty_error);
                    return;
                }

                if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                    showErrorDialog(R.string.email_format_error);
                    return;
                }
                // The password is neither trimmed nor length-checked, so any non-empty text is
                // sent as typed.
                String password = editPassword.getText().toString();
                if (TextUtils.isEmpty(password)) {
                    showErrorDialog(R.string.password_empty_error);
                    return;
                }
                setLoadingVisible(true);
                LoginBody body = new LoginBody();
                body.setMember_email(email);
                body.setPassword(password);

                // Login sends only the authorization value with the body, unlike the daily sign-in
                // call, which also sends the member token; the result goes to ApiResultHandler
                // built with 2.
                Disposable disposable = ApiService.getInstance().getApi().login(AppPreferences.getInstance(this).getAuthorize(), body)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new ApiResultHandler(this, 2));
                mDisposables.add(disposable);
                // Each case returns, so no branch falls through into the next.
                return;
            case R.id.txt_forgot:
                ActivityNavigator.startActivity(this, ForgotPasswordActivity.class);
                return;
        }
    }

}
