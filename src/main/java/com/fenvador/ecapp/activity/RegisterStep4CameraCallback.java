/*
 * Once camera permission is held, creates a temporary image Uri and keeps it in the activity's
 * tempUri. It then starts image capture into that Uri with request code 10102.
 */
package com.fenvador.ecapp.activity;

import unnamed.ActivityNavigator;
import unnamed.CompletionCallback;

public final class RegisterStep4CameraCallback implements CompletionCallback {

    final RegisterStep4Activity activity;

    public RegisterStep4CameraCallback(RegisterStep4Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void done() {
        activity.tempUri = ActivityNavigator.createTempImageUri(activity);
        activity.captureImage(activity.tempUri, 10102);
    }
}
