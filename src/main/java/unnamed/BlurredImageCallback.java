/*
 * Listens for a loaded image, draws an owner watermark over its ImageView and then shows the
 * bitmap. The owner's display name comes from the ThumbDisplayController given at construction.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.fenvador.ecapp.controller.ThumbDisplayController;

public final class BlurredImageCallback
    implements ResourceReadyListener {

  final ImageView imageView;
  final ThumbDisplayController owner;

  public BlurredImageCallback(ThumbDisplayController owner, ImageView imageView) {
    this.owner = owner;
    this.imageView = imageView;
  }

  @Override
  public final boolean onResourceReady(Object obj) {
    // The resource must be a BitmapDrawable; any other Drawable type fails this cast.
    BitmapDrawable newDrawable = (BitmapDrawable) ((Drawable) obj);
    Bitmap newBitmap = newDrawable.getBitmap();

    // Passing true takes the landscape path, which also refits the image inside its parent before
    // the label is placed.
    ImageUtils.applyWatermark(
        imageView,
        newBitmap,
        ThumbDisplayController.getDisplayMemberName(owner),
        true);

    imageView.setImageBitmap(newBitmap);
    return true;
  }
}
