/*
 * Runnable that deletes the Firebase instance ID and then updates the stored FCM token flag. The
 * delete blocks and can throw IOException.
 */
package unnamed;

import com.google.firebase.iid.FirebaseInstanceId;
import com.fenvador.ecapp.WejoApplication;

import java.io.IOException;

public final class LogoutTask implements Runnable {

    final WejoApplication application;

    public LogoutTask(WejoApplication application) {
        this.application = application;
    }

    @Override
    public final void run() {
        try {
            FirebaseInstanceId.getInstance().deleteInstanceId();
            // Runs only after a successful delete; an IOException skips it and just prints the
            // trace.
            AppPreferences.getInstance(application.getApplicationContext()).setHasUpdateFcmToken();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
