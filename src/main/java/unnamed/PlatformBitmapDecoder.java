/*
 * Decodes an ImageDecoder source to a Bitmap with the platform ImageDecoder, passing the header
 * listener through, and wraps the result in a BitmapResource bound to this decoder's own pool.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.util.Log;

import java.io.IOException;

public final class PlatformBitmapDecoder
extends ImageDecoderResourceDecoder {
    private static final String TAG = "BitmapImageDecoder";
    private final BitmapPool bitmapPool = new DefaultBitmapPool();

    @Override
    public final BitmapResource decodeResource(ImageDecoder.Source source, ImageDecoderHeaderListener headerListener) throws IOException {
        Bitmap bitmap = ImageDecoder.decodeBitmap(source, (ImageDecoder.OnHeaderDecodedListener)headerListener);
        // Level 2 is Log.VERBOSE, so this block runs only when verbose logging is on for the tag.
        if (Log.isLoggable((String)TAG, (int)2)) {
            bitmap.getWidth();
            bitmap.getHeight();
        }
        return new BitmapResource(this.bitmapPool, bitmap);
    }
}
