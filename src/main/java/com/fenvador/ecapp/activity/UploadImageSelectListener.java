/*
 * Opens JoDetailActivity for the join that belongs to a tapped upload image in ChatActivity, and
 * passes the join id under key_join_id.
 */
package com.fenvador.ecapp.activity;

import android.os.Bundle;

import com.fenvador.ecapp.api.data.JoMember;
import com.fenvador.ecapp.api.data.UploadImage;

import unnamed.ActivityNavigator;
import unnamed.UploadCallback;

public final class UploadImageSelectListener implements UploadCallback {
    final ChatActivity activity;

    public UploadImageSelectListener(ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onImageClick(UploadImage image) {
        // uploadImages and joMembers are read as parallel lists, since the image's index picks the
        // member, so both must keep the same order; an image missing from the list gives -1, and
        // get then throws.
        int position = activity.uploadImages.indexOf(image);
        JoMember joMember = activity.joMembers.get(position);

        Bundle data = new Bundle();
        data.putInt("key_join_id", joMember.getMember().getMember_joins()
                .getJoin_id());
        ActivityNavigator.openActivity(activity, JoDetailActivity.class, data);
    }
}
