/*
 * Handles the result of an instance ID request: on success it stores the push token in the app
 * preferences, and on failure it only logs a warning.
 */
package unnamed;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.InstanceIdResult;
import com.fenvador.ecapp.WejoApplication;

public final class FcmTokenListener implements OnCompleteListener {
    final WejoApplication application;

    public FcmTokenListener(WejoApplication application) {
        this.application = application;
    }

    @Override
    public final void onComplete(Task task) {
        // A failed task has no result, so the method returns before getResult can be called.
        if (!task.isSuccessful()) {
            Log.w("app", "getInstanceId failed", task.getException());
            return;
        }

        String token = ((InstanceIdResult) task.getResult()).getToken();
        AppPreferences.getInstance(application.getApplicationContext()).setPushToken(token);
    }
}
