package unnamed;

/**
 * Delivers either the loaded attachment item or a cancellation.
 */
public interface LoadCallback {
    void onResult(AttachmentItem attachmentItem);

    void onCancel();
}
