/*
 * One listener class serves several controls of the post editor, with clickType choosing the
 * action. Types 0, 6 and any other value set permissionType and refresh the permission views.
 * Types 4 and 5 open or close comments, 1 starts voice recording after audio permission, 3 clears
 * the recorded voice, and 2 checks and submits the post. Submitting either creates a new feed or
 * updates the existing one, uploading a chosen photo first for photo posts.
 */
package com.fenvador.ecapp.activity;

import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.fenvador.appv2.R;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import unnamed.UploadPhotoCallable;
import unnamed.UploadResultConsumer;

public final class WallEditClickListener implements View.OnClickListener {

    public final WallEditActivity activity;

    public final int clickType;

    public WallEditClickListener(WallEditActivity activity, int type) {
        this.clickType = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        final WallEditActivity activity = this.activity;
        switch (this.clickType) {
            case 0:
                activity.permissionType = "2";
                activity.updatePermissionViews();
                break;
            case 1:
                // The text field loses focus first. The callback is stored on the activity before
                // the check so it is in place when permission is requested with code 104, and it
                // runs at once when permission is already held.
                activity.editFeel.clearFocus();
                activity.permissionCallback = new WallEditMultiCallback(activity, 4);
                if (ContextCompat.checkSelfPermission(activity, android.Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED &&
                        ContextCompat.checkSelfPermission(activity, android.Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                    activity.requestPermissions(new String[]{android.Manifest.permission.RECORD_AUDIO},
                            104);
                } else {
                    activity.permissionCallback.done();
                }
                break;
            case 2:
                // A new post needs its media. With no existing feed, type 1 requires a photo path
                // and type 2 a voice path; otherwise an error dialog shows and nothing is sent.
                if (TextUtils.isEmpty(activity.photoPath) && activity.feed == null && activity.type == 1) {
                    activity.showErrorDialog(R.string.wall_edit_image_empty);
                    return;
                } else if (TextUtils.isEmpty(activity.voicePath) && activity.feed == null && activity.type == 2) {
                    activity.showErrorDialog(R.string.wall_edit_voice_empty);
                    return;
                } else if (activity.feed == null || activity.feed.getFeed_id() == 0) {
                    activity.setLoadingVisible(true);
                    if (activity.type == 1) {
                        File file = new File(activity.photoPath);
                        Disposable d = io.reactivex.Observable.fromCallable(new UploadPhotoCallable(activity, file, 1))
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new UploadResultConsumer(activity, 2), new UploadResultConsumer(activity, 3));
                        activity.mDisposables.add(d);
                        return;
                    }
                    activity.createFeed(null);
                    return;
                } else {
                    activity.setLoadingVisible(true);
                    // Editing an existing feed uploads a photo only when a photo path is set, with
                    // consumers 0 and 1 handling the result. Otherwise updateFeed(null) runs
                    // without an upload.
                    if (activity.type == 1 && !TextUtils.isEmpty(activity.photoPath)) {
                        File file = new File(activity.photoPath);
                        Disposable d = Observable.fromCallable(new UploadPhotoCallable(activity, file, 0))
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new UploadResultConsumer(activity, 0), new UploadResultConsumer(activity, 1));
                        activity.mDisposables.add(d);
                        return;
                    }
                    activity.updateFeed(null);
                    return;
                }
            case 3:
                activity.voicePath = "";
                activity.layoutVoicePlayer.setVisibility(View.GONE);
                activity.imageMic.setVisibility(View.VISIBLE);
                // After the voice is cleared, tapping the add-voice layout again goes through the
                // recording path of type 1.
                activity.layoutAddVoice.setOnClickListener(new WallEditClickListener(activity, 1));
                return;
            case 4:
                activity.isCommentOpen = true;
                activity.updateCommentButtons();
                return;
            case 5:
                activity.isCommentOpen = false;
                activity.updateCommentButtons();
                return;
            case 6:
                activity.permissionType = "0";
                activity.updatePermissionViews();
                return;
            default:
                activity.permissionType = "1";
                activity.updatePermissionViews();
                return;
        }
    }
}
