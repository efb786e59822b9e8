package unnamed;

import com.fenvador.ecapp.activity.BaseActivity;
import com.fenvador.ecapp.utils.Util;

/**
 * The "turn on notifications" prompt: either answer counts as one prompt shown; "go to enable"
 * also opens the app's notification settings.
 */
public final class NotificationPromptCallback implements ActionCallback {
    final BaseActivity activity;

    public NotificationPromptCallback(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onConfirm() {
        BaseActivity.recordNotificationPromptShown(activity);
        Util.openNotificationSetting(activity);
    }

    @Override
    public final void onCancel() {
        BaseActivity.recordNotificationPromptShown(activity);
    }
}
