/*
 * Configures an Android ImageDecoder once the image header is known and before any pixels are
 * decoded. It switches hardware bitmaps on or off through the parent decoder's hardware config
 * state, prefers RGB_565 when asked, installs a partial image listener, sets a target size from
 * the scale strategy and chooses a color space by API level. All inputs are fixed at construction,
 * so one listener serves one decode request.
 */
package unnamed;

import android.graphics.ColorSpace;
import android.graphics.ImageDecoder;
import android.graphics.ImageDecoder.OnHeaderDecodedListener;
import android.os.Build;
import android.util.Log;
import android.util.Size;

public final class ImageDecoderHeaderListener implements OnHeaderDecodedListener {

    final ImageDecoderResourceDecoder resourceDecoder;
    final int requestedWidth;
    final int requestedHeight;
    final boolean isHardwareConfigAllowed;
    final BitmapConfigOption decodeFormat;
    final ScaleStrategy strategy;
    final ColorSpace2 preferredColorSpace;

    public ImageDecoderHeaderListener(ImageDecoderResourceDecoder parent, int width, int height,
                                      boolean isHardwareConfigAllowed, BitmapConfigOption decodeFormat, ScaleStrategy strategy, ColorSpace2 preferredColorSpace) {
        this.resourceDecoder = parent;
        this.requestedWidth = width;
        this.requestedHeight = height;
        this.isHardwareConfigAllowed = isHardwareConfigAllowed;
        this.decodeFormat = decodeFormat;
        this.strategy = strategy;
        this.preferredColorSpace = preferredColorSpace;
    }

    @Override
    public final void onHeaderDecoded(@androidx.annotation.NonNull ImageDecoder decoder, @androidx.annotation.NonNull ImageDecoder.ImageInfo info, @androidx.annotation.NonNull ImageDecoder.Source source) {
        // ImageDecoder accepts these settings only while this callback runs, so every option is
        // applied here.
        if (resourceDecoder.hardwareConfigState.isHardwareConfigAllowed(requestedWidth, requestedHeight, isHardwareConfigAllowed, false)) {
            DecoderSettings.enableHardwareConfig(decoder);
        } else {
            DecoderSettings.disableHardwareConfig(decoder);
        }

        // Any other format option leaves the decoder's default config.
        if (decodeFormat == BitmapConfigOption.PREFER_RGB_565) {
            DecoderSettings.preferRgb565(decoder);
        }

        decoder.setOnPartialImageListener(new PartialImageListener(this));
        final Size size = info.getSize();
        // Integer.MIN_VALUE means "use the source dimension"
        int targetWidth = requestedWidth == Integer.MIN_VALUE ? size.getWidth() : requestedWidth;
        int targetHeight = requestedHeight == Integer.MIN_VALUE ? size.getHeight() : requestedHeight;

        // The strategy returns one factor for both sides, which keeps the aspect ratio.
        float densityMultiplier = strategy.getScaleFactor(size.getWidth(), size.getHeight(),
                targetWidth, targetHeight);

        // Example: a 4000x3000 source with factor 0.25 gives a 1000x750 target; Math.round keeps
        // each side to the nearest pixel.
        int targetSampleWidth = Math.round(densityMultiplier * size.getWidth());
        int targetSampleHeight = Math.round(densityMultiplier * size.getHeight());

        if (Log.isLoggable("ImageDecoder", Log.VERBOSE)) {
            int sourceWidth = size.getWidth();
            int sourceHeight = size.getHeight();

        }

        decoder.setTargetSize(targetSampleWidth, targetSampleHeight);

        // From P on, Display P3 is used only when it was requested and the source itself reports a
        // wide-gamut color space; every other case decodes to sRGB.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            ColorSpace.Named named = ColorSpace.Named.SRGB;
            if (preferredColorSpace == ColorSpace2.DISPLAY_P3
                    && info.getColorSpace() != null
                    && info.getColorSpace().isWideGamut()) {
                named = ColorSpace.Named.DISPLAY_P3;
            }
            decoder.setTargetColorSpace(ColorSpace.get(named));
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ColorSpace.Named named = ColorSpace.Named.SRGB;
            // On O only sRGB is set, taken from the helper.
            decoder.setTargetColorSpace(ColorSpaceHelper.srgb());
        }
    }
}
