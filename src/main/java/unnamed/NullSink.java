/*
 * ByteSink that discards data: write skips byteCount bytes of the buffer, close and flush do
 * nothing, and timeout returns Timeout.NONE.
 */
package unnamed;

public final class NullSink implements ByteSink, AutoCloseable {
    public NullSink() {
    }

    @Override
    public void close() {
    }

    @Override
    public void flush() {
    }

    @Override
    public Timeout timeout() {
        return Timeout.NONE;
    }

    @Override
    public void write(Buffer2 buffer, long byteCount) {
        buffer.skip(byteCount);
    }
}
