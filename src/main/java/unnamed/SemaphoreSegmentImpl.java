/*
 * One segment of a semaphore's queue of waiting acquirers, holding an atomic slot array sized by
 * SemaphoreSupport.segmentSize. cleanSlot writes the cancelled marker into a slot and then calls
 * incrementPointer on the segment.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

import kotlin.coroutines.CoroutineContext;

public final class SemaphoreSegmentImpl extends PointerSegment {
    /**
     * Slots start null and are read and written atomically by index; getAcquirers exposes the
     * array itself.
     */
    private final AtomicReferenceArray acquirers =
            new AtomicReferenceArray(SemaphoreSupport.segmentSize());

    public SemaphoreSegmentImpl(long id, SemaphoreSegmentImpl prev, int createdPointers) {
        super(id, prev, createdPointers);
    }

    @Override
    public final int segmentSize() {
        return SemaphoreSupport.segmentSize();
    }

    @Override
    public final void cleanSlot(int index, CoroutineContext context) {
        SymbolTag cur = SemaphoreSupport.cancelledMarker();
        acquirers.set(index, cur);
        incrementPointer();
    }

    public final AtomicReferenceArray getAcquirers() {
        return acquirers;
    }

    @Override
    public final String toString() {
        return "SemaphoreSegment[id=" + id + ", hashCode=" + hashCode() + "]";
    }
}
