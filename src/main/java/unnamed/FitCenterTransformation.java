/*
 * Fit-centre bitmap transformation whose actual scaling is delegated to dw0.d. Every instance
 * equals every other and shares one constant hash and one disk cache key, so cached results are
 * reused across instances.
 */
package unnamed;

import android.graphics.Bitmap;

import java.security.MessageDigest;

public class FitCenterTransformation extends BitmapTransformation {

    private static final String ID = "com.bumptech.glide.load.resource.bitmap.FitCenter";

    /**
     * Encoded once with the cache key charset so each digest update receives identical bytes.
     */
    private static final byte[] ID_BYTES = ID.getBytes(CacheKey.CHARSET);

    @Override
    public final Bitmap a(BitmapPool pool,
                          Bitmap toTransform,
                          int outWidth,
                          int outHeight) {
        return dw0.d(pool, toTransform, outWidth, outHeight);
    }

    @Override
    public final boolean equals(Object o) {
        return o instanceof FitCenterTransformation;
    }

    @Override
    public final int hashCode() {
        return 1572326941;
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
    }
}
