package unnamed;

import android.view.View;

/**
 * Tap on a row of ThumbUploadAdapter. Only the trailing "add" placeholder reacts: it asks the
 * adapter's callback (onCancel) to offer a new photo. Taps on image rows are ignored.
 */
public final class ThumbClickListener implements View.OnClickListener {
    final ThumbUploadAdapter adapter;

    public ThumbClickListener(ThumbUploadAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        if (adapter.callback == null) {
            return;
        }
        // The row's AttachmentItem is the view's tag, set in onBindViewHolder.
        AttachmentItem item = (AttachmentItem) view.getTag();
        if (item.getType() == ImageItemType.ITEM_TYPE_ADD) {
            adapter.callback.onCancel();
        }
    }
}
