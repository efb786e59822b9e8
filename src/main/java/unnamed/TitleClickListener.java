package unnamed;

import android.view.View;

public final class TitleClickListener implements View.OnClickListener {
    final PhotoGridAdapter adapter;

    public TitleClickListener(PhotoGridAdapter photoGridAdapter) {
        this.adapter = photoGridAdapter;
    }

    @Override
    public final void onClick(View view) {
        PhotoActionListener callback = adapter.callback;
        // Clicks that arrive before a callback is set are ignored.
        if (callback == null) {
            return;
        }
        // The privacy text's tag holds the cell's AttachmentItem, set in onBindViewHolder.
        callback.onLockChanged((AttachmentItem) view.getTag());
    }
}
