/*
 * Opens the image viewer when one of the shown member's uploaded images is clicked. The host's
 * ThumbDisplayController is created on the first click and reused afterwards. Each click reloads
 * the controller with the member's name, the clicked index and the whole image list, then shows
 * it.
 */
package com.fenvador.ecapp.activity;

import com.fenvador.ecapp.api.data.UploadImage;

import com.fenvador.ecapp.controller.ThumbDisplayController;
import unnamed.UploadCallback;

public final class FindDetailImageListener implements UploadCallback {
    public FindDetailImageListener(FindDetailActivity activity) {
        host = activity;
    }

    final FindDetailActivity host;

    @Override
    public final void onImageClick(UploadImage data) {
        // Because the controller is created lazily, the FindDetailRefreshCallback is attached only
        // once, when the controller is first made.
        if (host.thumbDisplayController == null) {
            host.thumbDisplayController = new ThumbDisplayController(host);
            host.thumbDisplayController.setReloadCallback(new FindDetailRefreshCallback(host));
        }
        // indexOf compares with equals, so an image that is not in the list gives -1.
        int position = host.member.getMember_images().indexOf(data);
        // For a secret member, -3 is passed in place of the real member id.
        if (host.member.isIs_secret()) {
            host.thumbDisplayController.updateController(-3, host.member.getMember_name(), position, host.member.getMember_images());
        } else {
            host.thumbDisplayController.updateController(host.member.getMember_id(), host.member.getMember_name(), position, host.member.getMember_images());
        }
        host.thumbDisplayController.show();
    }
}
