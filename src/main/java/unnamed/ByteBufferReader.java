package unnamed;

import com.bumptech.glide.load.resource.bitmap.DefaultImageHeaderParser$Reader$EndOfFileException;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Reads bytes from a ByteBuffer, moving its position forward and throwing EndOfFileException when
 * the bytes run out.
 */
public final class ByteBufferReader implements HeaderReader {
    private final ByteBuffer byteBuffer;

    public ByteBufferReader(ByteBuffer buffer) {
        this.byteBuffer = buffer;
        // Sets big-endian order on the caller's buffer itself, so any other reader of that buffer
        // sees the change too.
        byteBuffer.order(ByteOrder.BIG_ENDIAN);
    }

    @Override
    public long skip(long count) {
        // Clamped to what remains: with 10 bytes left, skip(25) moves 10 and returns 10, and a
        // negative count moves back.
        int min = (int) Math.min((long) byteBuffer.remaining(), count);
        ((Buffer) byteBuffer).position(byteBuffer.position() + min);
        return (long) min;
    }

    @Override
    public short readByte() throws DefaultImageHeaderParser$Reader$EndOfFileException {
        if (byteBuffer.remaining() >= 1) {
            // Masking gives an unsigned value, so byte 0xFF (-1) comes back as 255.
            return (short) (byteBuffer.get() & 255);
        }
        throw new DefaultImageHeaderParser$Reader$EndOfFileException();
    }

    @Override
    public int readUnsignedShort() throws DefaultImageHeaderParser$Reader$EndOfFileException {
        // Java evaluates the left call first, so the first byte is the high one: 0x12 then 0x34
        // gives 0x1234 (4660). If only one byte is left, that byte is used up before the
        // exception.
        return (readByte() << 8) | readByte();
    }
}
