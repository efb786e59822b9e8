/*
 * Wraps an input stream in a pooled buffer marked at its start, so that each loadData call hands
 * out the same stream reset to that mark.
 */
package unnamed;

import java.io.InputStream;

public final class RewindableStreamProvider implements DataFetcher2 {
    /**
     * 5242880 is 5 * 1024 * 1024 bytes, the same limit the constructor passes to mark.
     */
    private static final int MARK_READ_LIMIT = 5242880;
    private final PooledBufferedInputStream bufferedStream;

    public RewindableStreamProvider(InputStream inputStream, BufferConstants byteArrayPool) {
        this.bufferedStream = new PooledBufferedInputStream(inputStream, byteArrayPool);
        this.bufferedStream.mark(5242880);
    }

    @Override
    public final void cleanup() {
        this.bufferedStream.release();
    }

    public final void closeStream() {
        this.bufferedStream.fixMarkLimit();
    }

    @Override
    public final PooledBufferedInputStream loadData() {
        this.bufferedStream.reset();
        return this.bufferedStream;
    }
}
