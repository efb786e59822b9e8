/*
 * OutputStream adapter that writes every byte straight into a Buffer2, so code that expects a
 * stream can fill the buffer.
 */
package unnamed;

import java.io.OutputStream;

public final class GrowableBufferOutputStream extends OutputStream {

    final Buffer2 buffer;

    // Constructor
    public GrowableBufferOutputStream(Buffer2 buffer) {
        super();
        this.buffer = buffer;
    }

    @Override
    public final String toString() {
        return buffer + ".outputStream()";
    }

    @Override // OutputStream
    public final void write(int b) {
        // As the OutputStream contract requires, only the low eight bits of b survive the byte
        // cast.
        buffer.writeByte((byte) b);
    }

    @Override // OutputStream
    public final void write(byte[] data, int offset, int length) {
        buffer.writeBytes(data, offset, length);
    }

    /**
     * The stream holds no bytes of its own, so flush has nothing to do.
     */
    @Override // OutputStream
    public final void flush() {
    }

    /**
     * close leaves the underlying buffer open and usable.
     */
    @Override // OutputStream
    public final void close() {
    }
}
