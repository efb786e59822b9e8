/*
 * Lists the settings entries: opening the system notification settings, going to the privacy,
 * block-list, call-contacts and delete-account screens, and logging out. It also keeps a password
 * switch in step with whether a password is stored in AppPreferences. It re-checks that state when
 * result code 10104 comes back.
 */
package com.fenvador.ecapp.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.Switch;

import com.fenvador.appv2.R;
import com.fenvador.ecapp.WejoApplication;

import unnamed.ActivityComponent;
import unnamed.ActivityNavigator;
import unnamed.AppPreferences;
import unnamed.PasswordSwitchListener;

public class SettingActivity extends BaseActivity {
    Switch swPassword;

    @Override
    public final void configureActivity(ActivityComponent activityComponent) {
        activityComponent.showTitle();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_setting);
        super.setupBackButton();
        setPageTitle(R.string.header_title_setting);

        findViewById(R.id.rl_notification).setOnClickListener(this);
        findViewById(R.id.rl_privacy).setOnClickListener(this);
        findViewById(R.id.rl_block).setOnClickListener(this);
        findViewById(R.id.rl_call_address_book).setOnClickListener(this);
        findViewById(R.id.rl_delete_account).setOnClickListener(this);
        findViewById(R.id.btn_logout).setOnClickListener(this);

        swPassword = findViewById(R.id.sw_password);
        // The listener is attached before the initial setChecked, so it is notified whenever this
        // line changes the switch state.
        swPassword.setOnCheckedChangeListener(new PasswordSwitchListener(this));

        // The switch shows on exactly when a non-empty password is stored.
        if (!TextUtils.isEmpty(AppPreferences.getInstance(this).getPassword())) {
            swPassword.setChecked(true);
        } else {
            swPassword.setChecked(false);
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.rl_notification: {
                Intent intent = new Intent();
                // Both branches use the same action. API 26 and later name the app with the
                // EXTRA_APP_PACKAGE extra, while older versions receive "app_package" and
                // "app_uid" extras.
                if (Build.VERSION.SDK_INT >= 26) {
                    intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                    intent.putExtra(Settings.EXTRA_APP_PACKAGE, getPackageName());
                } else {
                    intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                    intent.putExtra("app_package", getPackageName());
                    intent.putExtra("app_uid", getApplicationInfo().uid);
                }
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                break;
            }
            case R.id.rl_privacy: {
                ActivityNavigator.start(this, SettingPrivacyUsersActivity.class);
                break;
            }
            case R.id.rl_block: {
                ActivityNavigator.start(this, SettingBlockUsersActivity.class);
                break;
            }
            case R.id.rl_call_address_book: {
                ActivityNavigator.start(this, CallActivatedUserActivity.class);
                break;
            }
            case R.id.rl_delete_account: {
                ActivityNavigator.start(this, DeleteAccountActivity.class);
                break;
            }
            case R.id.btn_logout: {


                ((WejoApplication) getApplication()).disconnectSocket();

                ActivityNavigator.logout(this);
                this.finish();
                break;
            }
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The switch is re-synced from the stored password for any result code, because the
        // returned screen may have set or kept the password.
        if (requestCode == 10104) {
            if (!TextUtils.isEmpty(AppPreferences.getInstance(this).getPassword())) {
                swPassword.setChecked(true);
            } else {
                swPassword.setChecked(false);
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
