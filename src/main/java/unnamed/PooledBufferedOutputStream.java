/*
 * Buffers writes in an array borrowed from the pool and passes full buffers, or large writes,
 * straight to the underlying file stream. The write methods and flush share the array and index,
 * which is the next free slot in it. close must be the last call, because it flushes, closes the
 * target, and then hands the array back and drops the reference.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * A buffered output stream that takes its buffer from an array pool and returns it to the pool on close.
 */
public final class PooledBufferedOutputStream extends OutputStream {
    @NonNull
    private final OutputStream out;
    private BufferConstants arrayPool;
    private byte[] buffer;
    private int index;

    public PooledBufferedOutputStream(FileOutputStream out, BufferConstants byteArrayPool) {
        this.out = out;
        arrayPool = byteArrayPool;
        // Asks the pool for a byte array of size 65536; from here on, buffer.length rather than
        // the constant is used as the capacity.
        buffer = (byte[]) ((ArrayPool) byteArrayPool).get(byte[].class, 65536);
    }

    @Override
    public void close() throws IOException {
        try {
            flush();
        } finally {
            out.close();
        }
        if (buffer != null) {
            ((ArrayPool) this.arrayPool).put(buffer);
            buffer = null;
        }
    }

    @Override
    public void flush() throws IOException {
        // Only pending bytes are written, but the target is flushed in every case.
        if (index > 0) {
            out.write(buffer, 0, index);
            index = 0;
        }
        out.flush();
    }

    @Override
    public void write(int oneByte) throws IOException {
        buffer[index++] = (byte) oneByte;
        // Draining as soon as the buffer fills keeps index below capacity between calls.
        if (index == buffer.length && index > 0) {
            out.write(buffer, 0, index);
            index = 0;
        }
    }


    @Override
    public void write(byte[] buffer) throws IOException {
        write(buffer, 0, buffer.length);
    }

    @Override
    public void write(byte[] buffer, int byteOffset, int byteCount) throws IOException {
        int written = 0;
        do {
            int bytesWrite = byteCount - written;
            // When the buffer is empty and the remaining chunk is at least the capacity, copying
            // is skipped; for example, a 100000-byte write at index 0 goes straight to out.
            if (index == 0 && bytesWrite >= this.buffer.length) {
                out.write(buffer, byteOffset + written, bytesWrite);
                return;
            }
            // Otherwise only what fits is copied. For example, with index 65000 and 1000 bytes
            // left, 536 are copied, the full buffer is written out, and the loop continues with
            // the other 464.
            bytesWrite = Math.min(bytesWrite, this.buffer.length - index);
            System.arraycopy(buffer, byteOffset + written, this.buffer, index, bytesWrite);
            index += bytesWrite;
            written += bytesWrite;
            if (index == this.buffer.length && index > 0) {
                out.write(this.buffer, 0, this.index);
                index = 0;
            }
        } while (written < byteCount);
    }
}
