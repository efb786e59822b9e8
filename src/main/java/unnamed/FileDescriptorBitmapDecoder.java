/*
 * Decodes a ParcelFileDescriptor into a resource by handing it, with the requested width, height
 * and options, to the Downsampler; handles accepts any input.
 */
package unnamed;

import android.os.ParcelFileDescriptor;

import java.io.IOException;

public final class FileDescriptorBitmapDecoder implements StreamResourceDecoder {
    private final Downsampler downsampler;

    public FileDescriptorBitmapDecoder(Downsampler downsampler) {
        this.downsampler = downsampler;
    }

    @Override
    public ReusableResource decode(Object data, int width, int height, Options options) throws IOException {
        // data must be a ParcelFileDescriptor; anything else throws ClassCastException here.
        ParcelFileDescriptor parcelFileDescriptor = (ParcelFileDescriptor) data;
        return downsampler.decode(parcelFileDescriptor, width, height, options);
    }

    @Override
    public boolean handles(Object data, Options options) {
        ParcelFileDescriptor parcelFileDescriptor = (ParcelFileDescriptor) data;
        downsampler.getClass();
        return true;
    }
}
