/*
 * Reacts to actions on the chosen-photo list. Clicking a photo does nothing. Removing an
 * attachment drops it from host.itemImages and closes the screen once the list is empty. Toggling
 * the lock flips both lock flags and redraws that row.
 */
package com.fenvador.ecapp.activity;

import unnamed.AttachmentItem;
import unnamed.PhotoActionListener;

public final class PersonalPhotoListener implements PhotoActionListener {

    public PersonalPhotoListener(PersonalChoosePhotoActivity host) {
        this.host = host;
    }

    final PersonalChoosePhotoActivity host;

    @Override
    public final void onPhotoClick(AttachmentItem data) {
    }

    @Override
    public final void onAttachmentClick(AttachmentItem data) {
        host.itemImages.remove(data);
        if (host.itemImages.size() <= 0) {
            host.finish();
        }
        // This still runs after finish() when the list has become empty.
        host.adapter.notifyDataSetChanged();
    }

    @Override
    public final void onLockChanged(AttachmentItem data) {
        data.setLock(!data.isLock());
        data.setLockClick(!data.isLockClick());
        // The row is redrawn by the position stored on the item, so that stored position has to
        // match the item's adapter position.
        host.adapter.notifyItemChanged(data.getPosition());
    }
}
