/*
 * Process-wide free list of byte segments. recycle pushes an unshared, unlinked segment while the
 * pool stays within 64 KiB, and take pops one or allocates a new one. Each pooled segment counts
 * as 8192 bytes.
 */
package unnamed;

import javax.annotation.Nullable;

public abstract class SegmentPool
{
    /**
     * The maximum number of bytes to pool.
     */
    static final long MAX_SIZE = 64 * 1024; // 64 KiB.

    /**
     * Singly-linked list of segments.
     */
    @Nullable
    static Segment next;

    /**
     * Total bytes in this pool.
     */
    static long byteCount;

    public static void recycle(Segment segment)
    {
        // Only a segment already unlinked from any list may be recycled; a linked one gets
        // IllegalArgumentException.
        if (segment.next != null || segment.prev != null)
        {
            throw new IllegalArgumentException();
        }
        if (!segment.shared)
        {
            synchronized (SegmentPool.class)
            {

                // At 8192 bytes each the pool holds at most 8 segments, since 8 * 8192 = 65536; a
                // ninth recycle is dropped.
                if (byteCount + 8192L <= MAX_SIZE)
                {
                    byteCount += 8192L;

                    segment.next = next;
                    // pos and limit are reset to 0 so the segment is empty when it is taken again.
                    segment.pos = segment.limit = 0;
                    next = segment;
                }
            }
        }
    }

    public static Segment take()
    {
        synchronized (SegmentPool.class)
        {
            if (next != null)
            {
                Segment result = next;
                next = result.next;
                result.next = null;
                byteCount -= 8192L;
                return result;
            }
        }
        // A new segment is allocated outside the lock.
        return new Segment(); // Pool is empty.
    }
}
