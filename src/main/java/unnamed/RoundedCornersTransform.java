/*
 * Bitmap transformation that rounds corners with a fixed radius of 10, regardless of the target
 * width and height. equals, hashCode and the disk cache key all depend on the radius, so cached
 * results match the radius that produced them.
 */
package unnamed;

import android.graphics.Bitmap;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

public final class RoundedCornersTransform extends BitmapTransformation {
    private static final String ID = "com.bumptech.glide.load.resource.bitmap.RoundedCorners";
    private static final byte[] ID_BYTES = ID.getBytes(CacheKey.CHARSET);
    private final int roundingRadius;

    public RoundedCornersTransform() {
        this.roundingRadius = 10;
    }

    @Override // unnamed.BitmapTransformation
    public final Bitmap transformBitmap(BitmapPool bitmapPool, Bitmap bitmap, int width, int height) {
        return BitmapTransforms.roundedCorners(bitmapPool, bitmap, this.roundingRadius);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof RoundedCornersTransform) {
            return this.roundingRadius == ((RoundedCornersTransform) obj).roundingRadius;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes the radius hash with a fixed seed, so instances that are equal by radius share a
        // hash code.
        return Constants.hash(-569625254, Constants.hash(this.roundingRadius, 17));
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
        // The key is the identifier bytes followed by the radius as a 4-byte big-endian integer;
        // radius 10 adds 00 00 00 0A.
        messageDigest.update(ByteBuffer.allocate(4).putInt(this.roundingRadius).array());
    }
}
