/*
 * Lets a user request a password reset email. Tapping send checks the text with
 * Patterns.EMAIL_ADDRESS. A valid address is sent in a ForgetPasswordBody to sendForgotPWMail with
 * the stored authorization while loading is shown, and the response goes to a ResultHandler built
 * with code 8, this activity and the email. Invalid text shows an email-format error dialog and
 * sends nothing.
 */
package com.fenvador.ecapp.activity;

import android.os.Bundle;
import android.util.Patterns;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.fenvador.appv2.R;
import com.fenvador.ecapp.api.ApiService;
import com.fenvador.ecapp.api.body.ForgetPasswordBody;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import unnamed.AppPreferences;
import unnamed.ActivityComponent;
import unnamed.ResultHandler;

/**
 * 忘記密碼輸入頁
 */
public class ForgotPasswordActivity extends BaseActivity {
    public static final int INITIAL_VALUE = 0;
    EditText editText;
    Button btnSend;

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.btn_send: {
                String text = this.editText.getText().toString();
                if (Patterns.EMAIL_ADDRESS.matcher(text).matches()) {
                    ForgetPasswordBody body = new ForgetPasswordBody();
                    body.setEmail(text);
                    setLoadingVisible(true);
                    Disposable disposable = ApiService.getInstance().getApi().sendForgotPWMail(AppPreferences.getInstance(this).getAuthorize(), body)
                            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new ResultHandler(8, this, text));
                    // The subscription is kept in mDisposables from the base activity.
                    this.mDisposables.add(disposable);
                } else {
                    //顯示錯誤提示
                    this.showErrorDialog(R.string.email_format_error);
                }
                break;
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_forgot_password);
        //表頭，設定上一頁鈕
        super.setupBackButton();
        //表頭，設定標題
        setPageTitle(R.string.header_title_forgot_password);
        this.editText = findViewById(R.id.editText);
        this.btnSend = findViewById(R.id.btn_send);
        // The send button uses the activity as its listener, so taps reach onClick, which calls
        // the parent handler first.
        this.btnSend.setOnClickListener(this);
    }

    @Override
    public final void configureActivity(ActivityComponent options) {
        options.applyHeaderStyle();
        options.applyBodyStyle();
    }
}
