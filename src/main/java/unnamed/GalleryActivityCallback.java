package unnamed;

import com.fenvador.ecapp.activity.WejoGalleryActivity;

/**
 * The gallery adapter's callback; it only carries the gallery screen, which the adapter uses to
 * move the selection.
 */
public final class GalleryActivityCallback implements GalleryCallback {
    public final WejoGalleryActivity this$0;

    public GalleryActivityCallback(WejoGalleryActivity activity) {
        this.this$0 = activity;
    }
}
