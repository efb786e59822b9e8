/*
 * Handles the choice in a photo source list dialog. Item 0 runs the camera callback once camera
 * permission is held, requesting the permission first when needed. Item 1 hands the storage
 * callback to the activity's storage permission request, and any other index does nothing.
 */
package com.fenvador.ecapp.activity;

import android.content.pm.PackageManager;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.afollestad.materialdialogs.MaterialDialog;

import unnamed.CompletionCallback;

public final class PhotoSourceSelectListener implements MaterialDialog.ListCallback {

    final BaseActivity activity;
    final CompletionCallback cameraCallback;
    final CompletionCallback storageCallback;

    public PhotoSourceSelectListener(BaseActivity activity, CompletionCallback cameraCallback, CompletionCallback storageCallback) {
        this.activity = activity;
        this.cameraCallback = cameraCallback;
        this.storageCallback = storageCallback;
    }

    @Override
    public final void onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {
        if (which == 0) {
            /**
             * 點選了Camera
             * 檢查相機之權限，若尚未取得則顯示 Android 系統相關訊息。
             */
            activity.permissionCallback = cameraCallback;
            // The callback is stored on the activity before the check, so it is in place when the
            // permission has to be requested with code 101. When permission is already granted, it
            // runs at once.
            if (ContextCompat.checkSelfPermission(activity, android.Manifest.permission.CAMERA)
                    != PackageManager.PERMISSION_GRANTED) {
                activity.requestPermissions(new String[]{android.Manifest.permission.CAMERA},
                        101);
            }
            else {
                activity.permissionCallback.done();
            }
        } else if (which == 1) {
            activity.requestStoragePermission(storageCallback);
        }
    }
}
