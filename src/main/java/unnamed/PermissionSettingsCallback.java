package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.fenvador.ecapp.activity.BaseActivity;

/** The microphone was refused for a call: the right button opens this app's system settings. */
public final class PermissionSettingsCallback implements ActionCallback {
    final BaseActivity activity;

    public PermissionSettingsCallback(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onConfirm() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(intent);
    }
}
