/*
 * Second step of setting a password: compares the entry with the temporary password kept in
 * AppPreferences. On a match it stores the password, returns RESULT_OK and closes; on a mismatch
 * it shows an error and clears the input.
 */
package com.fenvador.ecapp.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.fenvador.appv2.R;

import unnamed.ActivityComponent;
import unnamed.AppPreferences;

public class SettingConfirmPasswordActivity extends PasswordActivity {

    @Override
    public final void configureActivity(ActivityComponent activityComponent) {
        activityComponent.showTitle();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_password);

        // Called after setContentView because the override looks up views in the layout.
        setupBackButton();
    }

    @Override
    public final void setupBackButton() {
        super.setupBackButton();
        setPageTitle(R.string.header_title_password);
        ((TextView) findViewById(R.id.textView)).setText(R.string.setting_confirm_password);
        findViewById(R.id.txt_forgot).setVisibility(View.GONE);
        // Shows the include2 view and hides the forgot-password link, which does not apply to this
        // step.
        findViewById(R.id.include2).setVisibility(View.VISIBLE);
    }

    @Override
    public final void checkPassword() {
        String setting = AppPreferences.getInstance(this).getTempPassword();
        String confirm = getPasswordString();
        // getTempPassword() has to return a non-null value for this comparison.
        if (setting.equals(confirm)) {
            AppPreferences.getInstance(this).setPassword(confirm);
            setResult(RESULT_OK);
            finish();
        } else {
            showErrorDialog(R.string.password_confirm_error_text);
            clearPasswordInput();
        }
    }

    @Override
    public final void goBack() {

    }
}
