/*
 * Handles the media source list in the post editor. Item 0 runs the camera callback once camera
 * permission is held, and item 1 passes the storage callback to the activity's storage permission
 * request. Item 2 starts WejoGalleryActivity for a result with request code 10120 from the host
 * editor.
 */
package com.fenvador.ecapp.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.afollestad.materialdialogs.MaterialDialog;

import unnamed.ActivityNavigator;
import unnamed.CompletionCallback;
import unnamed.WallEditCallback;
import unnamed.WallEditDoneListener;

public final class WallEditMediaSelectListener implements MaterialDialog.ListCallback {

    final BaseActivity activity;
    final CompletionCallback cameraCallback;
    final CompletionCallback storageCallback;
    final WallEditCallback callback;

    public WallEditMediaSelectListener(BaseActivity activity, WallEditPhotoCallback cameraCallback, WallEditDoneListener storageCallback, WallEditListener callback) {
        this.activity = activity;
        this.cameraCallback = cameraCallback;
        this.storageCallback = storageCallback;
        this.callback = callback;
    }

    @Override
    public final void onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {
        if (which == 0) {
            /**
             * 點選了Camera
             * 檢查相機之權限，若尚未取得則顯示 Android 系統相關訊息。
             */
            activity.permissionCallback = cameraCallback;
            // The camera callback is stored before the check, so it is in place when permission
            // has to be requested. When permission is already granted, it runs at once.
            if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA)
                    != PackageManager.PERMISSION_GRANTED) {
                activity.requestPermissions(new String[]{Manifest.permission.CAMERA},
                        101);
            } else {
                activity.permissionCallback.done();
            }

        } else if (which == 1) {
            activity.requestStoragePermission(storageCallback);

        } else if (which == 2) {
            // The stored callback is cast back to WallEditListener to reach its host activity, so
            // the gallery result goes to that editor.
            WallEditActivity wallEditActivity = ((WallEditListener) callback).host;
            ActivityNavigator.startForResult(wallEditActivity, WejoGalleryActivity.class, 10120);
        }
    }
}
