/*
 * Photo click listener that passes the tapped view's tag, as an AttachmentItem, to the adapter's
 * callback.
 */
package unnamed;

import android.view.View;

public final class TaggedClickListener implements View.OnClickListener {
    final PhotoGridAdapter adapter;

    public TaggedClickListener(PhotoGridAdapter photoGridAdapter) {
        this.adapter = photoGridAdapter;
    }

    public final void onClick(View view) {
        PhotoActionListener photoActionListener = adapter.callback;
        // With no callback the click is ignored. Class.cast passes a null tag through as null but
        // throws ClassCastException for a tag of another type.
        if (photoActionListener == null) {
            return;
        }
        photoActionListener.onPhotoClick(AttachmentItem.class.cast(view.getTag()));
    }
}
