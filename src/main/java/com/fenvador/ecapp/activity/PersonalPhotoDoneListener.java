/*
 * When its completion callback fires, opens PersonalChoosePhotoActivity for result code 10107. It
 * passes the number of items currently in PersonalGridPhotoActivity's adapter under
 * "upload_image_count".
 */
package com.fenvador.ecapp.activity;

import android.os.Bundle;

import unnamed.ActivityNavigator;
import unnamed.CompletionCallback;

public final class PersonalPhotoDoneListener implements CompletionCallback {
    final PersonalGridPhotoActivity activity;

    public PersonalPhotoDoneListener(PersonalGridPhotoActivity personalGridPhotoActivity) {
        this.activity = personalGridPhotoActivity;
    }

    @Override
    public final void done() {
        Bundle bundle = new Bundle();
        bundle.putInt("upload_image_count", this.activity.adapter.getItemCount());
        ActivityNavigator.startActivityForResult(this.activity, PersonalChoosePhotoActivity.class, bundle, 10107);
    }
}
