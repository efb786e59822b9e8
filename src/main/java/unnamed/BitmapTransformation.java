/*
 * Template for bitmap transforms: the final transform checks the target size, replaces the
 * original-size marker with the bitmap's own width or height, calls the subclass's pool-based
 * transform, and wraps the output in a new resource only when it is a different bitmap.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

public abstract class BitmapTransformation implements ImageTransform {
    public abstract Bitmap transform(BitmapPool bitmapPool, Bitmap bitmap, int i, int i2);

    @Override
    public final Resource transform(Context context, Resource resource, int i, int i2) {
        if (Constants.isValidDimensions(i, i2)) {
            BitmapPool bitmapPool = com.bumptech.glide.a.b(context).d();
            Bitmap bitmap = (Bitmap) resource.get();
            // Integer.MIN_VALUE stands for the original size
            if (i == Integer.MIN_VALUE) {
                i = bitmap.getWidth();
            }
            if (i2 == Integer.MIN_VALUE) {
                i2 = bitmap.getHeight();
            }
            Bitmap transformBitmap = transform(bitmapPool, bitmap, i, i2);
            // Equality with the input means nothing new was produced, so the existing resource is
            // returned; a 200x300 source cropped to 100x100 instead gets wrapped as a fresh pooled
            // resource.
            return bitmap.equals(transformBitmap) ? resource : BitmapResource.obtain(bitmapPool, transformBitmap);
        }
        // Reached when isValidDimensions rejects the pair, for example a width of 0 or -5.
        StringBuilder sb = new StringBuilder();
        sb.append("Cannot apply transformation on width: ");
        sb.append(i);
        sb.append(" or height: ");
        sb.append(i2);
        sb.append(" less than or equal to zero and not Target.SIZE_ORIGINAL");
        throw new IllegalArgumentException(sb.toString());
    }
}
