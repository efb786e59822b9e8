/*
 * Decodes a ByteBuffer source by wrapping it in a ByteBufferInputStream and passing that stream,
 * the target size and options to the shared BitmapDownsampler. handles accepts every ByteBuffer; a
 * source of another type fails its cast with ClassCastException.
 */
package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;

public final class ByteBufferDecoder2 implements StreamResourceDecoder {
    private final BitmapDownsampler downsampler;

    public ByteBufferDecoder2(BitmapDownsampler downsampler) {
        this.downsampler = downsampler;
    }

    @Override
    public final boolean handles(Object source, TranscodeOptions options) {
        ByteBuffer buffer = (ByteBuffer) source;
        // Throws NullPointerException if the downsampler is null; otherwise the result is true.
        this.downsampler.getClass();
        return true;
    }

    @Override
    public final DecodedResource decode(Object source, int width, int height, TranscodeOptions options) throws IOException {
        ByteBuffer buffer = (ByteBuffer) source;
        ByteBufferInputStream stream;
        int marker = ImageTypeConstants.MARKER;
        stream = new ByteBufferInputStream(buffer);
        return this.downsampler.decode(stream, width, height, options);
    }
}
