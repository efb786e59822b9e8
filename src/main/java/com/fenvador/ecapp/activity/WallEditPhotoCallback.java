/*
 * Creates a temporary image uri for the wall editor, keeps it in host.tempUri, and passes it with
 * 10102 to captureImage.
 */
package com.fenvador.ecapp.activity;

import unnamed.ActivityNavigator;
import unnamed.CompletionCallback;

public final class WallEditPhotoCallback implements CompletionCallback {
    public WallEditPhotoCallback(WallEditActivity activity) {
        host = activity;
    }

    final WallEditActivity host;

    @Override
    public final void done() {
        host.tempUri = ActivityNavigator.createTempImageUri(host);
        host.captureImage(host.tempUri, 10102);
    }
}
