/*
 * Password-setting screen built on the shared password entry layout. onCreate sets the layout and
 * then calls setupBackButton, which relabels the page, hides the forgot link and shows include2.
 * When entry completes, checkPassword saves the typed password as a temporary value in
 * AppPreferences, clears the input and opens SettingConfirmPasswordActivity under request code
 * 10105. An OK result from that screen is passed on to this screen's caller and this screen
 * closes.
 */
package com.fenvador.ecapp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.fenvador.appv2.R;

import unnamed.ActivityComponent;
import unnamed.AppPreferences;

public class SettingPasswordActivity extends PasswordActivity {

    @Override
    public final void setupBackButton() {
        // The superclass setup runs first, so the changes below apply to views it has already
        // prepared.
        super.setupBackButton();

        setPageTitle(R.string.header_title_password);

        TextView txtTitle = findViewById(R.id.textView);
        txtTitle.setText(R.string.setting_enter_password);

        findViewById(R.id.txt_forgot).setVisibility(View.GONE);

        findViewById(R.id.include2).setVisibility(View.VISIBLE);
    }

    @Override
    public final void checkPassword() {

        // 儲存 此次的 登入密碼
        String inputPassword = getPasswordString();
        // The password is read and saved before clearPasswordInput runs, because clearing first
        // would lose the value.
        AppPreferences.getInstance(this).setTempPassword(inputPassword);

        // 清除原本輸入的密碼
        clearPasswordInput();

        // 進行 二次確認密碼
        Intent intent = new Intent();
        intent.setClass(this, SettingConfirmPasswordActivity.class);
        startActivityForResult(intent, 10105);

    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only an OK result for request 10105 closes this screen. A cancelled confirmation leaves
        // it open with an empty input.
        if(requestCode == 10105 && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public final void goBack() {
        // 此頁不處理返回
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_password);

        // This call must come after setContentView, because it looks up textView, txt_forgot and
        // include2 in this layout.
        setupBackButton();
    }


    @Override
    public final void configureActivity(ActivityComponent appComponent) {
        appComponent.configure();
    }
}
