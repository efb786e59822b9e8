/*
 * Completion hook that starts image capture for the reward application form. It stores a fresh
 * temporary image URI on the activity, then captures into that URI with a request code chosen by
 * which image view was tapped.
 */
package com.fenvador.ecapp.activity;

import android.view.View;

import com.fenvador.appv2.R;

import unnamed.ActivityNavigator;
import unnamed.CompletionCallback;

public final class ApplyRewardImageDoneCallback implements CompletionCallback {
    final ApplyRewardActivity activity;
    final View view;

    public ApplyRewardImageDoneCallback(ApplyRewardActivity activity, View v) {
        this.activity = activity;
        view = v;
    }



    @Override
    public final void done() {
        activity.tempUri = ActivityNavigator.createTempImageUri(activity);
        // The first image view uses request code 10103, and any other view falls back to 10104.
        if (view.getId() == R.id.image_id1) {
            activity.captureImage(activity.tempUri, 10103);
        } else {
            activity.captureImage(activity.tempUri, 10104);
        }
    }

}
