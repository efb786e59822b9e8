package unnamed;

import android.graphics.ImageDecoder;

/**
 * Listens for partial image results from an ImageDecoder.
 */
public final class PartialImageListener implements ImageDecoder.OnPartialImageListener {
    final ImageDecoderHeaderListener headerListener;

    public PartialImageListener(ImageDecoderHeaderListener imageDecoderListener) {
        this.headerListener = imageDecoderListener;
    }

    @Override // android.graphics.ImageDecoder.OnPartialImageListener
    public final boolean onPartialImage(ImageDecoder.DecodeException decodeException) {
        // Returning false makes the decoder give up on an incomplete image and throw, instead of
        // returning a partly decoded image.
        return false;
    }
}
