/*
 * When done is called, creates a new image Uri, stores it in the activity's tempUri field, and
 * starts image capture into it with request code 10102.
 */
package com.fenvador.ecapp.activity;

import unnamed.ActivityNavigator;
import unnamed.CompletionCallback;

public final class PersonalEditDoneCallback implements CompletionCallback {
    final PersonalEditActivity activity;

    public PersonalEditDoneCallback(PersonalEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void done() {
        activity.tempUri = ActivityNavigator.createImageUri(activity);
        activity.captureImage(activity.tempUri, 10102);
    }
}
