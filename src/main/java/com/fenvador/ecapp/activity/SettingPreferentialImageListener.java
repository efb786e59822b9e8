/*
 * Handles attachment events on the preferential form. onResult removes the item from both
 * host.itemImages and the adapter, which keeps the two in step. onCancel opens the photo chooser
 * with a captureImage callback and a pickImage callback.
 */
package com.fenvador.ecapp.activity;

import unnamed.AttachmentItem;
import unnamed.LoadCallback;

public final class SettingPreferentialImageListener implements LoadCallback {
    public SettingPreferentialImageListener(SettingPreferentialForm1Activity activity) {
        host = activity;
    }

    final SettingPreferentialForm1Activity host;

    @Override
    public final void onResult(AttachmentItem data) {
        SettingPreferentialForm1Activity host = this.host;
        host.itemImages.remove(data);
        host.mAdapter.removeImage(data);
    }

    @Override
    public final void onCancel() {
        host.showPhotoChooser(new SettingPreferentialPhotoCallback(this), new SettingPreferentialCancelCallback(this));
    }
}
