/*
 * On done, creates a temporary URI for the holder's activity, stores it in tempUri, and starts
 * image capture into that URI with request code 10102.
 */
package com.fenvador.ecapp.activity;

import unnamed.ActivityNavigator;
import unnamed.CompletionCallback;

public final class CameraLaunchCallback implements CompletionCallback {

    final ContactItemListener holder;

    public CameraLaunchCallback(final ContactItemListener holder) {
        this.holder = holder;
    }

    @Override
    public void done() {
        holder.activity.tempUri = ActivityNavigator.createTempUri(holder.activity);
        holder.activity.captureImage(holder.activity.tempUri, 10102);
    }
}
