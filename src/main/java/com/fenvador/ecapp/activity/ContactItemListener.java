/*
 * Bridges attachment events from the contact screen's image list to its activity. A cancel event
 * opens the photo chooser with camera and pick callbacks; a result removes the item from both the
 * activity's list and its adapter.
 */
package com.fenvador.ecapp.activity;

import unnamed.AttachmentItem;
import unnamed.LoadCallback;

public final class ContactItemListener implements LoadCallback {
    final ContactActivity activity;

    public ContactItemListener(ContactActivity activity) {
        this.activity = activity;
    }
    @Override
    public final void onCancel() {
       activity.showPhotoChooser(new CameraLaunchCallback(this),new ContactFinishCallback(this));

    }
    @Override
    public final void onResult(AttachmentItem item) {
        activity.itemImages.remove(item);
        activity.mAdapter.removeImage(item);
    }
}
