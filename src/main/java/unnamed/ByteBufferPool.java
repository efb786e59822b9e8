/*
 * Recycles PooledBuffer wrappers. obtain reuses a queued wrapper, or makes a new one when the
 * queue is empty, and points it at the given ByteBuffer. release clears a wrapper and queues it
 * for the next obtain. Both methods are synchronized on the pool, so threads can share one
 * instance.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.util.ArrayDeque;
import java.util.Queue;

public final class ByteBufferPool {

    private final Queue<PooledBuffer> pool;

    public ByteBufferPool() {
        int i = Constants.DEFAULT_VALUE;
        // Starting capacity 0 is fine, because ArrayDeque grows as released buffers are offered.
        this.pool = new ArrayDeque(0);
    }

    public final synchronized PooledBuffer obtain(ByteBuffer byteBuffer) {
        PooledBuffer buffer;
        buffer = pool.poll();
        if (buffer == null) {
            buffer = new PooledBuffer();
        }
        buffer.setData(byteBuffer);
        return buffer;
    }

    public final synchronized void release(PooledBuffer buffer) {
        buffer.clear();
        pool.offer(buffer);
    }
}
