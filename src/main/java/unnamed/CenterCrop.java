/*
 * Center-crop transform whose cache identity is its class alone: every instance is equal to every
 * other, all share one constant hash, and all feed the same ID bytes into the disk-cache digest,
 * while the cropping goes to BitmapUtils.centerCrop.
 */
package unnamed;

import android.graphics.Bitmap;

import java.security.MessageDigest;

public class CenterCrop extends BitmapTransformation {
    private static final String ID = "com.bumptech.glide.load.resource.bitmap.CenterCrop";
    /**
     * Encoded once so each digest update reuses the same array.
     */
    private static final byte[] ID_BYTES = "com.bumptech.glide.load.resource.bitmap.CenterCrop".getBytes(CacheKey.CHARSET);

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof CenterCrop;
    }

    @Override
    public final int hashCode() {
        return -599754482;
    }

    @Override
    public final Bitmap transform(BitmapPool bitmapPool, Bitmap bitmap, int i, int i2) {
        return BitmapUtils.centerCrop(bitmapPool, bitmap, i, i2);
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
    }
}
