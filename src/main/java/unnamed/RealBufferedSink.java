/*
 * A buffered writer that collects writes in an in-memory Buffer2 and passes data on to a wrapped
 * ByteSink. Each write appends to the buffer and then calls emitCompleteSegments, which hands over
 * only the bytes in full segments, so a partial last segment keeps filling. emit sends everything
 * buffered, flush does the same and then flushes the sink, and close writes what remains, closes
 * the sink and marks itself closed. After close, write, emit and flush calls throw
 * IllegalStateException.
 */
package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;

public final class RealBufferedSink implements BufferedSink, AutoCloseable {
    /**
     * Set only at the end of close; the write, emit and flush methods check it first, except
     * writeAll, which reaches the check only through emitCompleteSegments after a read.
     */
    boolean closed;
    /**
     * Holds bytes not yet passed to the sink; bytes written straight into it through buffer()
     * reach the sink only on a later emit, flush, close or segment-emitting write.
     */
    public final Buffer2 buffer = new Buffer2();
    public final ByteSink sink;

    public RealBufferedSink(ByteSink byteSink) {
        // A null sink is rejected at construction, so the failure shows up here and not on the
        // first write.
        if (byteSink == null) {
            throw new NullPointerException("sink == null");
        }
        this.sink = byteSink;
    }

    @Override
    public final Buffer2 buffer() {
        return this.buffer;
    }

    @Override
    public final BufferedSink writeLongLe(long value) {
        if (this.closed) {
            throw new IllegalStateException("closed");
        }
        this.buffer.writeLongLe(value);
        // Appending first and then emitting complete segments means that, between writes, only the
        // bytes of an unfilled last segment stay buffered.
        emitCompleteSegments();
        return this;
    }

    @Override
    public final void flush() throws IOException {
        if (this.closed) {
            throw new IllegalStateException("closed");
        }
        Buffer2 buffer = this.buffer;
        long j = buffer.size;
        // An empty buffer skips the sink write, but the sink is still flushed below.
        if (j > 0) {
            this.sink.write(buffer, j);
        }
        this.sink.flush();
    }

    @Override
    public final Timeout timeout() {
        // Timeouts come from the wrapped sink, and this class adds none of its own.
        return this.sink.timeout();
    }

    @Override
    public final String toString() {
        return "buffer(" + this.sink + ")";
    }

    @Override
    public final BufferedSink writeInt(int i) {
        if (this.closed) {
            throw new IllegalStateException("closed");
        }
        this.buffer.writeInt(i);
        emitCompleteSegments();
        return this;
    }

    @Override
    public final BufferedSink writeIntLe(int i) {
        if (this.closed) {
            throw new IllegalStateException("closed");
        }
        this.buffer.writeIntLe(i);
        emitCompleteSegments();
        return this;
    }

    @Override
    public final BufferedSink emitCompleteSegments() {
        if (this.closed) {
            throw new IllegalStateException("closed");
        }
        Buffer2 buffer = this.buffer;
        // Complete segments exclude a last segment that is not full; for example, if segments hold
        // 8192 bytes and 10000 are buffered, 8192 are written and 1808 stay buffered.
        long i = buffer.completeSegmentByteCount();
        if (i > 0) {
            this.sink.write(buffer, i);
        }
        return this;
    }

    @Override
    public final BufferedSink writeUtf8(int i, int i2, String str) {
        if (this.closed) {
            throw new IllegalStateException("closed");
        }
        // The two int arguments are passed to the buffer unchanged, in the same order.
        this.buffer.writeUtf8(i, i2, str);
        emitCompleteSegments();
        return this;
    }

    @Override
    public final BufferedSink writeUtf8(String str) {
        if (this.closed) {
            throw new IllegalStateException("closed");
        }
        this.buffer.writeUtf8(str);
        emitCompleteSegments();
        return this;
    }

    @Override
    public final BufferedSink write(byte[] bArr) {
        if (this.closed) {
            throw new IllegalStateException("closed");
        }
        this.buffer.write(bArr);
        emitCompleteSegments();
        return this;
    }

    @Override
    public final BufferedSink write(byte[] bArr, int i, int i2) {
        if (this.closed) {
            throw new IllegalStateException("closed");
        }
        this.buffer.write(bArr, i, i2);
        emitCompleteSegments();
        return this;
    }

    @Override
    public final void write(Buffer2 buffer2, long j) {
        if (this.closed) {
            throw new IllegalStateException("closed");
        }
        this.buffer.write(buffer2, j);
        emitCompleteSegments();
    }

    @Override
    public final long writeAll(Source source) throws IOException {
        long j = 0;
        while (true) {
            RealSource realSource = (RealSource) source;
            // Reads chunks of up to 8192 bytes until the source returns -1 and adds each count to
            // the total; for example, a 20000-byte source could read 8192, 8192 and 3616, then -1,
            // returning 20000. The source must be a RealSource, or the cast throws
            // ClassCastException.
            long read = realSource.read(this.buffer, 8192L);
            if (read == -1) {
                return j;
            }
            j += read;
            emitCompleteSegments();
        }
    }

    @Override
    public final int write(ByteBuffer byteBuffer) {
        if (!this.closed) {
            // Returns the byte count that the buffer reports as taken from byteBuffer.
            int write = this.buffer.write(byteBuffer);
            emitCompleteSegments();
            return write;
        }
        throw new IllegalStateException("closed");
    }

    @Override
    public final BufferedSink write(ByteString byteString) {
        if (this.closed) {
            throw new IllegalStateException("closed");
        }
        this.buffer.write(byteString);
        emitCompleteSegments();
        return this;
    }

    @Override
    public final void close() {
        if (this.closed) {
            // Close is idempotent: a second call returns at once without touching the sink.
            return;
        }
        // The first failure is kept, so the sink is still closed after a failed final write, and a
        // close error does not hide an earlier write error.
        Throwable th = null;
        try {
            Buffer2 buffer2 = this.buffer;
            long j = buffer2.size;
            if (j > 0) {
                this.sink.write(buffer2, j);
            }
        } catch (Throwable th2) {
            th = th2;
        }
        try {
            this.sink.close();
        } catch (Throwable th3) {
            if (th == null) {
                th = th3;
            }
        }
        // The flag is set even when something failed, so calling close again does nothing.
        this.closed = true;
        if (th != null) {
            Charset charset = Util.UTF_8;
            // The saved throwable is rethrown as it is, checked or not, even though close declares
            // no checked exception.
            throw sneakyThrow(th);
        }
    }

    @Override
    public final BufferedSink emit() {
        if (this.closed) {
            throw new IllegalStateException("closed");
        }
        Buffer2 buffer = this.buffer;
        long j = buffer.size;
        if (j > 0) {
            this.sink.write(buffer, j);
        }
        return this;
    }

    @Override
    public final boolean isOpen() {
        return !this.closed;
    }

    @Override
    public final BufferedSink writeByte(int i) {
        if (this.closed) {
            throw new IllegalStateException("closed");
        }
        this.buffer.writeByte(i);
        emitCompleteSegments();
        return this;
    }

    @Override
    public final BufferedSink writeDecimalLong(long j) {
        if (this.closed) {
            throw new IllegalStateException("closed");
        }
        this.buffer.writeDecimalLong(j);
        emitCompleteSegments();
        return this;
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the throwable is thrown unchanged; the
        // RuntimeException return type lets callers write throw sneakyThrow(th).
        throw (T) thrown;
    }
}
