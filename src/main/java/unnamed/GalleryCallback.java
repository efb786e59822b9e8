package unnamed;

/**
 * Marker type of the callback that GalleryPhotoAdapter holds; the adapter reaches the gallery
 * screen through GalleryActivityCallback.this$0.
 */
public interface GalleryCallback {
}
