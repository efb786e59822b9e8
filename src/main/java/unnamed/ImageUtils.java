/*
 * Bitmap helpers for the app's images. applyWatermark lays an ImageView out inside its
 * ConstraintLayout parent and pins a generated owner label to it. decodeScaledBitmap downsamples a
 * file while decoding and then applies EXIF rotation through correctOrientation and rotateBitmap.
 * Other helpers scale a drawable's bitmap to a capped size, turn any drawable into a bitmap, and
 * build Glide blur options.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.ExifInterface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.fenvador.appv2.R;
import com.fenvador.ecapp.WejoApplication;
import com.bumptech.glide.request.RequestOptions;

import java.io.IOException;

/**
 * Helper for reducing the size of bitmaps for different use cases.
 */
public class ImageUtils {

  /**
   * Pixel threshold shared by decodeScaledBitmap and scaleDownBitmap.
   */
  public static final int BASE_LENGTH = 1024;
  /**
   * Generated once per process when the class loads; every watermark label gets this id, and the
   * label constraints refer to it.
   */
  public static final int TEMP_ID = View.generateViewId();

  /**
   * 添加水印
   *
   * @param hornizentalScreen 是否横屏动态
   */
  public static void applyWatermark(
      ImageView imageView,
      Bitmap posterImage,
      String ownerId,
      boolean hornizentalScreen) {
    // The parent must be a ConstraintLayout. If it has not been laid out, both sizes are 0,
    // ratioWall becomes NaN, the ratio test is false, and the width-filling branch is taken.
    float heightWall = ((ConstraintLayout) imageView.getParent()).getHeight();
    float widthWall = ((ConstraintLayout) imageView.getParent()).getWidth();
    // Width over height; a 1920x1080 bitmap gives about 1.78.
    float ratioPhoto = (float) posterImage.getWidth() / (float) posterImage.getHeight();
    float ratioWall = (float) widthWall / (float) heightWall;
    ConstraintLayout constraintLayout = (ConstraintLayout) imageView.getParent();

    if (hornizentalScreen) {
      imageView.setAdjustViewBounds(true);
      ConstraintLayout.LayoutParams layoutParams;
      // If the wall is relatively wider than the photo, height fills the parent and width wraps.
      // For a 1080x1920 wall (0.56) and a 1.78 photo, the else branch fills the width instead.
      if (ratioWall >= ratioPhoto) {
        layoutParams = new ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.WRAP_CONTENT,
            ConstraintLayout.LayoutParams.MATCH_PARENT);
      } else {
        layoutParams = new ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
      }
      imageView.setLayoutParams(layoutParams);
      // Cloned after the new layout params are set, so tying all four sides to the parent centres
      // the image in the wall.
      ConstraintSet constraintSet = new ConstraintSet();
      constraintSet.clone(constraintLayout);
      constraintSet
          .connect(imageView.getId(), ConstraintSet.TOP, ConstraintSet.PARENT_ID,
              ConstraintSet.TOP, 0);
      constraintSet
          .connect(imageView.getId(), ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID,
              ConstraintSet.BOTTOM, 0);
      constraintSet
          .connect(imageView.getId(), ConstraintSet.START, ConstraintSet.PARENT_ID,
              ConstraintSet.START, 0);
      constraintSet
          .connect(imageView.getId(), ConstraintSet.END, ConstraintSet.PARENT_ID,
              ConstraintSet.END, 0);
      constraintSet.applyTo(constraintLayout);
    }

    // Each call adds a fresh label view; no label from an earlier call is removed here.
    TextView idTextView = new TextView(WejoApplication.getAppContext());
    // The wall_water_mark string is formatted with ownerId.
    idTextView.setText(WejoApplication.context.getResources().getString(R.string.wall_water_mark, ownerId));
    idTextView.setId(TEMP_ID);
    idTextView.setTextColor(WejoApplication.context.getColor(R.color.colorWhite));
    idTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
    idTextView.setPadding(
        DateUtils.dpToPx(5),
        DateUtils.dpToPx(5),
        DateUtils.dpToPx(5),
        DateUtils.dpToPx(5));
    idTextView.setTypeface(Typeface.DEFAULT_BOLD);
    idTextView.setGravity(Gravity.CENTER);
    idTextView.setShadowLayer(10, 0, 0, WejoApplication.context.getColor(R.color.pink_red));
    // The label must be added before the second clone so that the constraint set knows about its
    // id.
    constraintLayout.addView(idTextView);

    ConstraintSet constraintSet = new ConstraintSet();
    constraintSet.clone(constraintLayout);
    // ConstraintSet margins are in pixels: 5px above the image bottom and 20px in from its end.
    constraintSet
        .connect(idTextView.getId(), ConstraintSet.BOTTOM, imageView.getId(),
            ConstraintSet.BOTTOM, 5);
    constraintSet
        .connect(idTextView.getId(), ConstraintSet.END, imageView.getId(), ConstraintSet.END,
            20);
    // In landscape the label is also tied to the image top. Its end margin is replaced with 40dp,
    // and a 0.8 bias places it 80% of the way down between the image edges.
    if (hornizentalScreen) {
      constraintSet
          .connect(idTextView.getId(), ConstraintSet.TOP, imageView.getId(), ConstraintSet.TOP);
      constraintSet
          .connect(idTextView.getId(), ConstraintSet.END, imageView.getId(), ConstraintSet.END,
              DateUtils.dpToPx(40));
      constraintSet
          .setVerticalBias(idTextView.getId(), 0.8f);
    }

    constraintSet.applyTo(constraintLayout);
  }

  /**
   * Returns a downsampled, orientation-corrected bitmap, or null when BitmapFactory cannot decode
   * the file.
   */
  public static Bitmap decodeScaledBitmap(String path) {
    BitmapFactory.Options sizeOptions = new BitmapFactory.Options();
    // Decode the dimensions of the bitmap without allocating its pixels
    sizeOptions.inJustDecodeBounds = true;
    BitmapFactory.decodeFile(path, sizeOptions);
    int imageHeight = sizeOptions.outHeight;
    int imageWidth = sizeOptions.outWidth;
    // Doubles while both sides, divided by the sample size, stay at or above 1024. A 4000x3000
    // image goes 1, 2, 4 and decodes near 1000x750. A 2000x800 image stays at 1 because its short
    // side is already under 1024.
    int inSampleSize = 1;

    if (imageHeight > BASE_LENGTH || imageWidth > BASE_LENGTH) {
      while (imageHeight / inSampleSize >= BASE_LENGTH && imageWidth / inSampleSize >= BASE_LENGTH) {
        inSampleSize *= 2;
      }
    }

    // Actually decode the image to the correct size.
    sizeOptions.inSampleSize = inSampleSize;
    sizeOptions.inJustDecodeBounds = false;
    Bitmap decodedBitmap = BitmapFactory.decodeFile(path, sizeOptions);
    // An EXIF read failure, or a null bitmap that needs rotating, is only printed; the unrotated
    // bitmap, possibly null, is returned.
    try {
      decodedBitmap = correctOrientation(path, decodedBitmap);
    } catch (Exception ex) {
      ex.printStackTrace();
    }
    return decodedBitmap;
  }

  /**
   * Blur radius is fixed at 5; the caller's value is passed as the transformation's sampling
   * factor.
   */
  public static RequestOptions createBlurOptions(int bitmapSampling) {
    final jp.wasabeef.glide.transformations.BlurTransformation blurTransformation = new jp.wasabeef.glide.transformations.BlurTransformation(
        5
        /* radius */, bitmapSampling /* sampling */);
    return new RequestOptions().transform(blurTransformation);
  }

  public static Bitmap scaleDownBitmap(Drawable mBitmap) {
    // Only BitmapDrawable is accepted; other drawables fail this cast.
    Bitmap bitmap = ((BitmapDrawable) mBitmap).getBitmap();
    int newWidth = 0;
    int newHeight = 0;
    float scaleFactor = 0;

    // The longer side is capped at 1024 and the aspect ratio is kept. A 3000x2000 bitmap gives a
    // factor of 2.93 and 1024x683; a 1500x2000 bitmap gives 768x1024. Smaller bitmaps keep their
    // size.
    if (bitmap.getWidth() > BASE_LENGTH || bitmap.getHeight() > BASE_LENGTH) {
      if (bitmap.getWidth() >= bitmap.getHeight()) {
        scaleFactor = ((float) bitmap.getWidth()) / BASE_LENGTH;
        newWidth = BASE_LENGTH;
        newHeight = Math.round(bitmap.getHeight() / scaleFactor);
      } else {
        scaleFactor = ((float) bitmap.getHeight()) / BASE_LENGTH;
        newHeight = BASE_LENGTH;
        newWidth = Math.round(bitmap.getWidth() / scaleFactor);
      }
    } else {
      newWidth = bitmap.getWidth();
      newHeight = bitmap.getHeight();
    }
    // Filtering is off, so scaling picks nearest pixels rather than interpolating.
    return Bitmap.createScaledBitmap(bitmap, newWidth, newHeight, false);
  }

  /**
   * The drawable's own bitmap, or for any other drawable, such as an animated image, the
   * drawable drawn onto a new bitmap of its intrinsic size.
   */
  public static Bitmap toBitmap(Drawable d) {
    if (d instanceof BitmapDrawable && ((BitmapDrawable) d).getBitmap() != null) {
      return ((BitmapDrawable) d).getBitmap();
    }
    // Drawables without an intrinsic size report -1, and createBitmap rejects sizes of zero or
    // less, so each side is at least 1.
    int w = Math.max(1, d.getIntrinsicWidth());
    int h = Math.max(1, d.getIntrinsicHeight());
    Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
    // Bounds are saved and restored so that drawing here leaves the drawable's layout elsewhere
    // unchanged.
    Rect old = d.copyBounds();
    d.setBounds(0, 0, w, h);
    d.draw(new Canvas(b));
    d.setBounds(old);
    return b;
  }

  public static Bitmap rotateBitmap(Bitmap source, int angle) {
    Matrix matrix = new Matrix();
    matrix.postRotate(angle);
    // Rotates into a new filtered bitmap; at 90 or 270 degrees the width and height swap.
    return Bitmap.createBitmap(
        source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
  }

  public static Bitmap correctOrientation(String path, Bitmap mBitmap) throws IOException {
    // Throws IOException if the file's EXIF data cannot be read.
    ExifInterface exif = new ExifInterface(path);
    int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION,
        ExifInterface.ORIENTATION_NORMAL);
    Bitmap correctBitmap = mBitmap;
    // Only the 90, 180 and 270 rotations are applied; mirrored, transposed or unknown values leave
    // the bitmap as it is.
    switch (orientation) {
      case ExifInterface.ORIENTATION_NORMAL:
        break;
      case ExifInterface.ORIENTATION_ROTATE_90:
        correctBitmap = rotateBitmap(mBitmap, 90);
        break;
      case ExifInterface.ORIENTATION_ROTATE_180:
        correctBitmap = rotateBitmap(mBitmap, 180);
        break;
      case ExifInterface.ORIENTATION_ROTATE_270:
        correctBitmap = rotateBitmap(mBitmap, 270);
        break;
    }
    return correctBitmap;
  }
}
