package unnamed;

/**
 * Told about taps in a PhotoGridAdapter cell: the photo itself, its close (delete) button and its
 * lock/unlock privacy text. Each receives the cell's AttachmentItem.
 */
public interface PhotoActionListener {
    void onPhotoClick(AttachmentItem item);

    void onAttachmentClick(AttachmentItem item);

    void onLockChanged(AttachmentItem item);
}
