package unnamed;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.CompoundButton;

import com.fenvador.ecapp.activity.SettingActivity;
import com.fenvador.ecapp.activity.SettingPasswordActivity;

/**
 * The app password switch of the settings. Turning it on without a stored password opens the
 * password setup (request 10104, after which SettingActivity resyncs the switch); turning it off
 * forgets the password.
 */
public final class PasswordSwitchListener implements CompoundButton.OnCheckedChangeListener {
    final SettingActivity activity;

    public PasswordSwitchListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        AppPreferences preferences = AppPreferences.getInstance(activity);
        boolean hasPassword = !TextUtils.isEmpty(preferences.getPassword());
        if (isChecked && !hasPassword) {
            activity.startActivityForResult(new Intent(activity, SettingPasswordActivity.class), 10104);
        } else if (!isChecked && hasPassword) {
            preferences.setPassword("");
        }
    }
}
