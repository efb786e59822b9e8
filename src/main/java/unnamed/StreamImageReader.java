/*
 * Reads an image's orientation, type and pixels from a single InputStream wrapped in a
 * RewindableStreamProvider, so each method works from that provider's loadData(). Orientation and
 * type run the stored parsers through ImageHeaderUtils with the shared byte-array pool.
 * decodeBitmap passes the stream and the caller's options to BitmapFactory. close calls
 * closeStream on the provider.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.bumptech.glide.load.ImageHeaderParser$ImageType;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

/**
 * Wraps an {@link java.io.InputStream} and utility methods around it.
 */
public final class StreamImageReader implements ImageReader {
    private final BufferConstants byteArrayPool;
    private final List<ImageHeaderParser> parsers;
    private final RewindableStreamProvider dataRewinder;

    public StreamImageReader(BufferConstants byteArrayPool,
                             InputStream data, List<ImageHeaderParser> parsers) {
        // Pool and parsers each go through checkNotNull before being stored; the stream itself is
        // not checked.
        Preconditions.checkNotNull(byteArrayPool, "Argument must not be null");
        this.byteArrayPool = byteArrayPool;
        Preconditions.checkNotNull(parsers, "Argument must not be null");
        this.parsers = parsers;
        dataRewinder = new RewindableStreamProvider(data, byteArrayPool);
    }

    @Override
    public int getOrientation() throws IOException {
        return ImageHeaderUtils.getOrientation(
                byteArrayPool, dataRewinder.loadData(), this.parsers);
    }

    @Override
    public Bitmap decodeBitmap(BitmapFactory.Options options) {
        return BitmapFactory.decodeStream(dataRewinder.loadData(), null /*outPadding*/,
                options);
    }

    @Override
    public ImageHeaderParser$ImageType getImageType() throws IOException {
        return ImageHeaderUtils.getImageType(
                byteArrayPool, dataRewinder.loadData(), this.parsers);
    }

    @Override
    public void close() {
        dataRewinder.closeStream();
    }
}
