/*
 * Confirms that a reset email was sent. It reads the email from the "register_bean" extra, puts it
 * into the description text, and marks that email inside the text with a NoOpClickableSpan using a
 * white link color. The confirm button opens LoginActivity.
 */
package com.fenvador.ecapp.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.fenvador.appv2.R;

import unnamed.AppUtils;
import unnamed.MemberCardHelper;
import unnamed.NoOpClickableSpan;
import unnamed.ActivityComponent;

/**
 * 使用者確認收
 */
public class ForgotResultActivity extends BaseActivity {
    TextView textView;
    Button btnConfirm;
    String email;

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.btn_confirm) {
            //確認
            AppUtils.openActivity(this, LoginActivity.class);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_forgot_result);
        // If the extras are missing, the exception is caught and printed, and email stays null.
        try {
            Bundle b = getIntent().getExtras();
            this.email = b.getString("register_bean");
        } catch (Exception e) {
            e.printStackTrace();
        }
        //表頭，設定上一頁鈕
        super.setupBackButton();
        //表頭，設定標題
        setPageTitle(R.string.header_title_forgot_password);
        this.btnConfirm = findViewById(R.id.btn_confirm);
        this.btnConfirm.setOnClickListener(this);
        this.textView = findViewById(R.id.textView5);
        this.textView.setText(getString(R.string.forgot_password_result_description_format, email));
        // White is the color used to draw the span-marked email text.
        this.textView.setLinkTextColor(Color.WHITE);
        ClickableSpan noOpSpan = new NoOpClickableSpan(this);
        // MemberCardHelper pairs each string with a span by position; here the single email gets
        // the single no-op span.
        MemberCardHelper.setClickableSpans(this.textView, new String[]{this.email}, new ClickableSpan[]{noOpSpan});
    }

    @Override
    public final void configureActivity(ActivityComponent options) {
        options.applyBodyStyle();
    }
}
