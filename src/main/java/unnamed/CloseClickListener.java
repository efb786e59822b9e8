package unnamed;

import android.view.View;

/**
 * Close button. On a popup (CountrySelector, StrikeUpDialog) it dismisses the popup; on a row of
 * ThumbUploadAdapter it hands the row's AttachmentItem (the button's tag) to the adapter's
 * callback, which removes the image.
 */
public final class CloseClickListener implements View.OnClickListener {
    final BaseDialog dialog;
    final ThumbUploadAdapter adapter;

    public CloseClickListener(BaseDialog dialog) {
        this.dialog = dialog;
        this.adapter = null;
    }

    public CloseClickListener(ThumbUploadAdapter adapter) {
        this.dialog = null;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        if (dialog != null) {
            dialog.dismiss();
            return;
        }
        if (adapter.callback == null) {
            return;
        }
        adapter.callback.onResult((AttachmentItem) view.getTag());
    }
}
