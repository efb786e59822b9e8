/*
 * Reads an image's type, its orientation and a decoded bitmap from a file descriptor. The header
 * queries try each parser in list order on a freshly rewound descriptor wrapped in a pooled
 * buffered stream. They return the first answer that is not the "cannot tell" value. The
 * descriptor is rewound again after each attempt, whether the parser answered or threw, so the
 * next parser and decodeBitmap start at the beginning of the file. An empty parser list yields -1
 * or UNKNOWN.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.ParcelFileDescriptor;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.List;

public final class FileDescriptorImageReader implements ImageDataReader {
    private final BufferConstants byteArrayPool;
    private final ParcelFileDescriptorRewinder dataRewinder;
    private final List<ImageTypeParser> parsers;

    /**
     * The pool and the parser list are checked for null here; the descriptor is handed to the
     * rewinder without a check.
     */
    public FileDescriptorImageReader(ParcelFileDescriptor parcelFileDescriptor, List list, BufferConstants byteArrayPool) {
        Preconditions.checkNotNull(byteArrayPool, "Argument must not be null");
        this.byteArrayPool = byteArrayPool;
        Preconditions.checkNotNull(list, "Argument must not be null");
        this.parsers = list;
        this.dataRewinder = new ParcelFileDescriptorRewinder(parcelFileDescriptor);
    }

    @Override
    public final int getOrientation() throws IOException {
        List<ImageTypeParser> list = this.parsers;
        ParcelFileDescriptorRewinder dataRewinder = this.dataRewinder;
        BufferConstants byteArrayPool = this.byteArrayPool;
        FileDescriptorOrientationReader reader = new FileDescriptorOrientationReader(dataRewinder, byteArrayPool);
        for (ImageTypeParser parser : list) {
            PooledBufferedInputStream stream = null;
            int orientation;
            try {
                // Each parser gets a new stream over the same descriptor, opened only after
                // rewinding so that it reads from the start of the file.
                stream = new PooledBufferedInputStream(new FileInputStream(reader.parcelFileDescriptorRewinder.rewindAndGet().getFileDescriptor()), reader.byteArrayPool);
                orientation = parser.getOrientation(stream, reader.byteArrayPool);
            } catch (Throwable th) {
                // If a parser fails, the stream is closed with close errors ignored, and the
                // descriptor is rewound before the original throwable is rethrown.
                if (stream != null) {
                    try {
                        stream.close();
                    } catch (IOException ignored) {
                    }
                }
                reader.parcelFileDescriptorRewinder.rewindAndGet();
                throw th;
            }
            try {
                stream.close();
            } catch (IOException ignored) {
            }
            reader.parcelFileDescriptorRewinder.rewindAndGet();
            // -1 means this parser could not tell, so the next one is asked
            if (orientation != -1) {
                return orientation;
            }
        }
        // Reached when the list is empty or every parser returned -1.
        return -1;
    }

    @Override
    public final Bitmap decodeBitmap(BitmapFactory.Options options) {
        // Rewinding first makes decoding start at the beginning of the file, even after header
        // parsers have read from it.
        return BitmapFactory.decodeFileDescriptor(this.dataRewinder.rewindAndGet().getFileDescriptor(), null, options);
    }

    /**
     * Does nothing, so this reader never closes the descriptor.
     */
    @Override
    public final void release() {
    }

    @Override
    public final ImageHeaderParser.ImageType getImageType() throws IOException {
        List<ImageTypeParser> list = this.parsers;
        ParcelFileDescriptorRewinder dataRewinder = this.dataRewinder;
        BufferConstants byteArrayPool = this.byteArrayPool;
        FileDescriptorTypeReader reader = new FileDescriptorTypeReader(dataRewinder, byteArrayPool);
        for (ImageTypeParser parser : list) {
            PooledBufferedInputStream stream = null;
            ImageHeaderParser.ImageType imageType;
            try {
                stream = new PooledBufferedInputStream(new FileInputStream(reader.parcelFileDescriptorRewinder.rewindAndGet().getFileDescriptor()), reader.byteArrayPool);
                imageType = parser.getType(stream);
            } catch (Throwable th) {
                if (stream != null) {
                    try {
                        stream.close();
                    } catch (IOException ignored) {
                    }
                }
                reader.parcelFileDescriptorRewinder.rewindAndGet();
                throw th;
            }
            try {
                stream.close();
            } catch (IOException ignored) {
            }
            reader.parcelFileDescriptorRewinder.rewindAndGet();
            // UNKNOWN plays the role here that -1 plays for orientation: it means the next parser
            // is asked.
            if (imageType != ImageHeaderParser.ImageType.UNKNOWN) {
                return imageType;
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }
}
