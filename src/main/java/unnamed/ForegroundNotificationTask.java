package unnamed;

import android.util.Log;

import com.fenvador.ecapp.activity.BaseActivity;
import com.fenvador.ecapp.api.data.NotificationRejectJoinSignUpBean;
import com.google.gson.Gson;

/**
 * A push received in the foreground, shown on the current screen (UI thread). WejoApplication
 * passes the push's type, title, body and message: a rejected join sign-up shows the
 * points-back dialog built from the message JSON; a new sign-up shows its body.
 */
public final class ForegroundNotificationTask implements Runnable {
    final BaseActivity activity;
    final String type;
    final String title;
    final String body;
    final String message;

    public ForegroundNotificationTask(BaseActivity activity, String type, String title, String body, String message) {
        this.activity = activity;
        this.type = type;
        this.title = title;
        this.body = body;
        this.message = message;
    }

    @Override
    public final void run() {
        if ("rejectJoinSignUp".equals(type)) {
            try {
                NotificationRejectJoinSignUpBean bean = new Gson().fromJson(message, NotificationRejectJoinSignUpBean.class);
                if (bean != null) {
                    activity.showRejectJoinDialog(bean);
                }
            } catch (Exception e) {
                Log.e("ForegroundNotification", "bad rejectJoinSignUp message: " + e);
            }
        } else if (body != null) {
            activity.showMessage(body);
        }
    }
}
