/*
 * Fixed-size byte segments linked into a circular doubly linked list, each holding its readable
 * bytes in data between pos and limit. push and pop splice segments in and out of the ring,
 * sharedCopy gives a second view onto the same array, and writeTo moves bytes into another
 * segment, compacting that sink first when its tail has no room.
 */
package unnamed;

public final class BufferSegment {
    static final int SHARE_MINIMUM = 1024;
    /**
     * Capacity of each array this class allocates; the 8192 checks in writeTo use the same size.
     */
    static final int SIZE = 8192;
    BufferSegment next;
    /**
     * Only an owner segment may receive bytes in writeTo.
     */
    boolean owner;
    BufferSegment prev;
    int pos;
    int limit;
    final byte[] data;
    /**
     * Set once another segment views this array; writeTo then refuses to shift this segment's
     * bytes.
     */
    boolean shared = false;

    public BufferSegment() {
        this.data = new byte[8192];
        this.owner = true;
    }

    /**
     * Unlinks this segment and returns its successor, or null when it was the only node, because
     * next then points back to this.
     */
    public final BufferSegment pop() {
        BufferSegment next = this.next;
        BufferSegment result = next != this ? next : null;
        BufferSegment prev = this.prev;
        prev.next = next;
        this.next.prev = prev;
        this.next = null;
        this.prev = null;
        return result;
    }

    /**
     * Inserts segment directly after this one; this must already sit in a well-formed ring.
     */
    public final void push(BufferSegment segment) {
        segment.prev = this;
        segment.next = this.next;
        this.next.prev = segment;
        this.next = segment;
    }

    public final BufferSegment sharedCopy() {
        this.shared = true;
        return new BufferSegment(this.data, this.pos, this.limit, true, false);
    }

    public final void writeTo(BufferSegment sink, int byteCount) {
        if (!sink.owner) {
            throw new IllegalArgumentException();
        }
        int sinkLimit = sink.limit;
        if (sinkLimit + byteCount > 8192) {
            // Not enough room at the tail: shift the sink's bytes to the front first
            if (sink.shared) {
                throw new IllegalArgumentException();
            }
            int sinkPos = sink.pos;
            // Fails when the bytes would not fit even after shifting to index 0. Example: pos 200,
            // limit 8000, byteCount 300 gives 8100, so the 7800 live bytes move to 0..7800 and the
            // new bytes land at 7800..8100; with pos 100 it gives 8200 and throws.
            if ((sinkLimit + byteCount) - sinkPos > 8192) {
                throw new IllegalArgumentException();
            }
            byte[] sinkData = sink.data;
            System.arraycopy(sinkData, sinkPos, sinkData, 0, sinkLimit - sinkPos);
            sink.limit -= sink.pos;
            sink.pos = 0;
        }
        // Expects at least byteCount readable bytes from this.pos; advancing pos afterwards
        // consumes them.
        System.arraycopy(this.data, this.pos, sink.data, sink.limit, byteCount);
        sink.limit += byteCount;
        this.pos += byteCount;
    }

    /**
     * Wraps an existing array without copying it; sharedCopy calls this with owner false.
     */
    public BufferSegment(byte[] data, int pos, int limit, boolean shared, boolean owner) {
        this.data = data;
        this.pos = pos;
        this.limit = limit;
        this.shared = shared;
        this.owner = owner;
    }
}
