/*
 * Base for decoders that turn an ImageDecoder.Source into a bitmap resource. decode casts the
 * source and calls decodeSource. That method reads the decode format, downsample strategy,
 * hardware-config flag and preferred color space from the options. It bundles them with the target
 * size into an ImageDecoderHeaderListener for the subclass's decodeResource.
 */
package unnamed;

import android.graphics.ImageDecoder;

import java.io.IOException;

public abstract class ImageDecoderResourceDecoder implements StreamResourceDecoder {
    private static final String TAG = "ImageDecoder";
    final HardwareConfigState hardwareConfigState;

    public ImageDecoderResourceDecoder() {
        this.hardwareConfigState = HardwareConfigState.getInstance();
    }

    @Override
    public final boolean handles(Object source, Options options) {
        // Accepts any source, whatever the options.
        return true;
    }

    @Override
    public final ReusableResource decode(Object source, int width, int height, Options options) throws IOException {
        return decodeSource((ImageDecoder.Source) source, width, height, options);
    }

    public final ReusableResource decodeSource(ImageDecoder.Source source, int width, int height, Options options) throws IOException {
        BitmapConfigOption decodeFormat = (BitmapConfigOption) options.getOption(Downsampler.DECODE_FORMAT);
        DownsampleStrategy downsampleStrategy = (DownsampleStrategy) options.getOption(DownsampleStrategy.OPTION);
        Option option = Downsampler.ALLOW_HARDWARE_CONFIG;

        // A missing hardware-config option counts as false, so a null Boolean is never unboxed.
        boolean z = options.getOption(option) != null && ((Boolean) options.getOption(option)).booleanValue();
        ColorSpace2 colorSpace2 = (ColorSpace2) options.getOption(Downsampler.PREFERRED_COLOR_SPACE);
        return decodeResource(source, new ImageDecoderHeaderListener(this, width, height, z, decodeFormat, downsampleStrategy, colorSpace2));
    }

    public abstract BitmapResource decodeResource(ImageDecoder.Source source, ImageDecoderHeaderListener imageDecoderHeaderListener) throws IOException;
}
