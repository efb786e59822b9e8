/*
 * Reacts to photo taps in PersonalGridPhotoActivity by showing a PersonalPhotoDialog opened at the
 * tapped item. Lock changes and attachment clicks are ignored.
 */
package com.fenvador.ecapp.activity;

import unnamed.AttachmentItem;
import unnamed.PersonalPhotoDialog;
import unnamed.PhotoActionListener;

public final class PersonalPhotoPickerListener implements PhotoActionListener {
    final PersonalGridPhotoActivity activity;

    public PersonalPhotoPickerListener(PersonalGridPhotoActivity personalGridPhotoActivity) {
        this.activity = personalGridPhotoActivity;
    }

    @Override
    public final void onLockChanged(AttachmentItem attachmentItem) {
    }

    @Override
    public final void onAttachmentClick(AttachmentItem attachmentItem) {
    }

    @Override
    public final void onPhotoClick(AttachmentItem attachmentItem) {
        // The dialog is created on first use and kept on the activity, so later taps reuse the
        // same instance and only change its selection.
        if (this.activity.personalPhotoSettingController == null) {
            this.activity.personalPhotoSettingController = new PersonalPhotoDialog(this.activity);
        }
        PersonalPhotoDialog personalPhotoDialog = this.activity.personalPhotoSettingController;
        PersonalGridPhotoActivity personalGridPhotoActivity = this.activity;
        // The tapped item's position and the activity's whole itemImages list are passed together,
        // so the dialog gets the full set and where to start in it.
        personalPhotoDialog.setSelectedImages(attachmentItem.getPosition(), personalGridPhotoActivity.itemImages);
        this.activity.personalPhotoSettingController.show();
    }
}
