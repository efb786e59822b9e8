/*
 * Encodes a BitmapDrawable resource to a file. It takes the drawable's Bitmap, wraps it in a
 * BitmapResource tied to the pool, and hands that to the wrapped bitmap encoder. Transcoder
 * creation is delegated to the same encoder unchanged.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import java.io.File;

public final class BitmapDrawableEncoder implements TranscoderFactory {
    private final BitmapPool bitmapPool;
    private final TranscoderFactory encoder;

    public BitmapDrawableEncoder(BitmapPool bitmapPool, BitmapEncoder encoder) {
        this.bitmapPool = bitmapPool;
        this.encoder = encoder;
    }

    @Override
    public final safeguard createTranscoder(Options options) {
        return encoder.createTranscoder(options);
    }

    @Override
    public final boolean encode(Object value, File file, Options options) {
        // The cast assumes each value is a ReusableResource holding a BitmapDrawable; any other
        // value throws ClassCastException.
        ReusableResource drawableResource = (ReusableResource) value;
        ResourceEncoderDelegate encoder = this.encoder;
        Bitmap bitmap = ((BitmapDrawable) drawableResource.get()).getBitmap();
        BitmapPool bitmapPool = this.bitmapPool;
        return encoder.encode(new BitmapResource(bitmapPool, bitmap), file, options);
    }
}
