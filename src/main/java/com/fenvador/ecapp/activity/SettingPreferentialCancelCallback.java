/*
 * Calls host.pickImage(10101, false) on the form activity reached through the image listener;
 * SettingPreferentialImageListener passes it to showPhotoChooser as the second callback.
 */
package com.fenvador.ecapp.activity;

import unnamed.CompletionCallback;

public final class SettingPreferentialCancelCallback implements CompletionCallback {
    public SettingPreferentialCancelCallback(SettingPreferentialImageListener listener) {
        this.listener = listener;
    }

    final SettingPreferentialImageListener listener;

    @Override
    public final void done() {
        listener.host.pickImage(10101, false);
    }
}
