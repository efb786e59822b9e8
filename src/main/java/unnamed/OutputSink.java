/*
 * Sink that writes buffered bytes to an OutputStream. write drains byteCount bytes from the source
 * buffer's segment chain, checks the timeout before each segment is written, and recycles each
 * fully consumed segment into the pool. Exceptions from the stream pass through rethrow, so
 * checked ones reach callers without being declared.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;

public final class OutputSink implements ByteSink, AutoCloseable {

    final Timeout timeout;

    final OutputStream out;

    public OutputSink(final Timeout timeout, final OutputStream out) {
        this.timeout = timeout;
        this.out = out;
    }

    @Override
    public final void close() {
        // Any failure from closing the stream propagates through rethrow, so close can throw
        // IOException although it declares nothing.
        try {
            this.out.close();
        } catch (final Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public final void flush() throws IOException { this.out.flush(); }

    @Override
    public final Timeout timeout() { return this.timeout; }

    @Override
    public final String toString() { return "sink(" + this.out + ")"; }

    @Override
    public final void write(final Buffer2 source, final long byteCount) {
        try {
            // Checks byteCount against the source size, with offset 0, before any bytes move.
            CharsetUtil.checkOffsetAndCount(source.size, 0L, byteCount);
            long localPtr = byteCount;
            while (localPtr > 0L) {
                this.timeout.throwIfReached();
                final BufferSegment head = source.head;
                // Writes at most the head segment's readable bytes. Example: byteCount 10000 with
                // 8192 readable in the head writes 8192 now and 1808 from the next segment.
                final int localNum = (int) Math.min(localPtr, (long) (head.limit - head.pos));
                this.out.write(head.data, head.pos, localNum);
                // Position, remaining count and buffer size move together, so the buffer stays
                // consistent if a later write throws.
                head.pos += localNum;
                localPtr -= (long) localNum;
                source.size -= (long) localNum;
                if (head.pos == head.limit) {
                    // The emptied head is unlinked before it is recycled, so the segment is off
                    // the chain when it goes back to the pool.
                    source.head = head.pop();
                    SegmentPool.recycle(head);
                }
            }
        } catch (final Throwable throwable2) {
            throw rethrow(throwable2);
        }
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(final Throwable throwable) throws T {
        throw (T) throwable;
    }
}
