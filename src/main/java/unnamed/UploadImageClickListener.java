/*
 * Sends taps on an uploaded image to the adapter's upload callback.
 */
package unnamed;

import android.view.View;

import com.fenvador.ecapp.api.data.UploadImage;

public final class UploadImageClickListener implements View.OnClickListener {
    final UploadImageAdapter adapter;

    public UploadImageClickListener(UploadImageAdapter uploadImageAdapter) {
        this.adapter = uploadImageAdapter;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The callback is read on each click rather than at construction, so one set later is
        // still used. While it is null, clicks are dropped.
        UploadCallback uploadCallback = this.adapter.callback;
        if (uploadCallback == null) {
            return;
        }
        // The clicked view's tag must hold an UploadImage. Any other tag throws
        // ClassCastException.
        uploadCallback.onImageClick((UploadImage) view.getTag());
    }
}
