/*
 * Opens a viewer on the tapped thumbnail of a personal page. The activity's ThumbDisplayController
 * is created on the first tap and reused on later taps. On each tap it is pointed at the member
 * and the tapped position before it is shown.
 */
package com.fenvador.ecapp.activity;

import com.fenvador.ecapp.api.data.UploadImage;

import com.fenvador.ecapp.controller.ThumbDisplayController;
import unnamed.UploadCallback;

public final class PersonalPageThumbListener implements UploadCallback {
    final PersonalPageActivity activity;

    public PersonalPageThumbListener(PersonalPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onImageClick(UploadImage image) {
        PersonalPageActivity activity = this.activity;
        // The controller is stored on the activity, so later taps reuse the same instance.
        if (activity.thumbDisplayController == null) {
            activity.thumbDisplayController = new ThumbDisplayController(this.activity);
        }

        // indexOf compares with equals and gives -1 when the image is not in uploadImages.
        int n = activity.uploadImages.indexOf(image);

        activity.thumbDisplayController.updateController(activity.member.getMember_id(), activity.member.getMember_name(), n, activity.uploadImages);
        activity.thumbDisplayController.show();

    }
}
