/*
 * Adapts a Buffer2 to InputStream: single-byte and array reads go straight to the buffer, and
 * available reports the buffer's size.
 */
package unnamed;

import java.io.InputStream;

public final class BufferInputStream extends InputStream implements AutoCloseable {
    final Buffer2 buffer;

    public BufferInputStream(Buffer2 buffer) {
        this.buffer = buffer;
    }

    @Override // java.io.InputStream
    public final int available() {
        // Clamps the long size to int range, so a size of 3,000,000,000 reports 2147483647.
        return (int) Math.min(this.buffer.size, 2147483647L);
    }

    @Override
    public final void close() {
    }

    @Override // java.io.InputStream
    public final int read() {
        Buffer2 buffer = this.buffer;
        if (buffer.size > 0) {
            // Masking turns a byte of -1 into 255, so a data byte never matches the -1
            // end-of-stream value.
            return buffer.readByte() & 255;
        }
        return -1;
    }

    @Override
    public final String toString() {
        return this.buffer + ".inputStream()";
    }

    @Override // java.io.InputStream
    public final int read(byte[] bytes, int offset, int count) {
        return this.buffer.read(bytes, offset, count);
    }
}
