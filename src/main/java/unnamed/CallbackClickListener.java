/*
 * Forwards a photo-grid click to the adapter's callback, passing the attachment stored on the
 * clicked view.
 */
package unnamed;

import android.view.View;

public final class CallbackClickListener implements View.OnClickListener {

  final PhotoGridAdapter owner;

  public CallbackClickListener(PhotoGridAdapter photoGridAdapter) {
    this.owner = photoGridAdapter;
  }

  @Override
  public final void onClick(View view) {
    PhotoActionListener callback = this.owner.callback;
    // Read at click time, so a callback set after construction is still used; while it is null,
    // clicks are dropped.
    if (callback == null) {
      return;
    }

    // The tag must hold an AttachmentItem.
    AttachmentItem currentItem = (AttachmentItem) view.getTag();
    callback.onAttachmentClick(currentItem);
  }
}
