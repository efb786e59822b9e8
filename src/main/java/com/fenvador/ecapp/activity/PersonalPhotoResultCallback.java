/*
 * Handles replies to two photo requests on the personal photo grid; mode 0 means a lock toggle and
 * any other value means a deletion. Both paths hide the loading indicator and let
 * handleRequestError decide whether to go on. On success they update the local list and adapter
 * and set the activity result to RESULT_OK (-1).
 */
package com.fenvador.ecapp.activity;

import com.fenvador.ecapp.api.result.EmptyDataResult;

import io.reactivex.functions.BiConsumer;

import unnamed.AttachmentItem;

public final class PersonalPhotoResultCallback implements BiConsumer {
    public final int mode;

    public final PersonalGridPhotoActivity activity;

    public final AttachmentItem photo;

    public PersonalPhotoResultCallback(PersonalGridPhotoActivity activity, AttachmentItem attachmentItem, int mode) {
        this.mode = mode;
        this.activity = activity;
        photo = attachmentItem;
    }

    /**
     * The raw BiConsumer type passes plain Objects, so each branch casts the result to
     * EmptyDataResult and the error to Throwable.
     */
    @Override
    public final void accept(Object result, Object throwable) {
        switch(mode){
            default: onPhotoDeleted((EmptyDataResult)result, (Throwable)throwable, photo, activity); break;
            case 0: onLockToggled((EmptyDataResult)result, (Throwable)throwable, photo, activity); break;
        }
    }

    private void onLockToggled(EmptyDataResult emptyDataResult, Throwable throwable, AttachmentItem attachmentItem, PersonalGridPhotoActivity photoActivity) {
        int i = PersonalGridPhotoActivity.DEFAULT_VALUE;
        photoActivity.setLoadingVisible(false);
        if(photoActivity.handleRequestError(throwable, emptyDataResult))
        {
            // The lock flag is flipped locally only after the server accepts, so the item shows
            // the new state without a reload; only the row at its indexOf position is redrawn.
            attachmentItem.setLock(!attachmentItem.isLock());
            int index = photoActivity.itemImages.indexOf(attachmentItem);
            photoActivity.adapter.notifyItemChanged(index);
            photoActivity.personalPhotoSettingController.refreshSelected();
            photoActivity.setResult(-1);
        }
    }

    private void onPhotoDeleted(EmptyDataResult emptyDataResult, Throwable throwable, AttachmentItem attachmentItem, PersonalGridPhotoActivity photoActivity){
        int i = PersonalGridPhotoActivity.DEFAULT_VALUE;
        photoActivity.setLoadingVisible(false);
        if(photoActivity.handleRequestError(throwable, emptyDataResult))
        {
            photoActivity.itemImages.remove(attachmentItem);
            photoActivity.adapter.notifyDataSetChanged();
            photoActivity.personalPhotoSettingController.refreshAdapter();
            // Once the last photo is gone the settings controller is dismissed, and the span count
            // is then recalculated for the new list size.
            if(photoActivity.itemImages.size() == 0)
                photoActivity.personalPhotoSettingController.dismiss();
            photoActivity.updateSpanCount();
            photoActivity.setResult(-1);
        }
    }
}
