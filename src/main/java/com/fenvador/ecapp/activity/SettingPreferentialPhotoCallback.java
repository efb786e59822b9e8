/*
 * Creates a temporary image uri and stores it in host.tempUri before passing it with 10102 to
 * captureImage, so the host still holds that same uri after the call.
 */
package com.fenvador.ecapp.activity;

import unnamed.ActivityNavigator;
import unnamed.CompletionCallback;

public final class SettingPreferentialPhotoCallback implements CompletionCallback {
    public SettingPreferentialPhotoCallback(SettingPreferentialImageListener listener) {
        this.listener = listener;
    }

    final SettingPreferentialImageListener listener;

    @Override
    public final void done() {
        listener.host.tempUri = ActivityNavigator.createTempImageUri(listener.host);
        listener.host.captureImage(listener.host.tempUri, 10102);
    }
}
