/*
 * Linked-list segment whose single atomic int packs two counts: the high 16 bits count pointers
 * and the low 16 bits count cleaned slots. It counts as removed once no pointers remain, all
 * segmentSize() slots are cleaned, and a next segment exists.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.JvmField;

public abstract class PointerSegment extends ListNode implements Removable {

    public PointerSegment(long id, PointerSegment prev, int pointers) {
        super(prev);
        this.id = id;
        // Starts with the given pointer count in the high half and zero cleaned slots, so 2
        // pointers gives 0x20000.
        this.cleanedAndPointers$volatile = pointers << 0x10;
    }

    @JvmField
    public final long id;

    private static final AtomicIntegerFieldUpdater cleanedAndPointersUpdater = AtomicIntegerFieldUpdater.newUpdater(PointerSegment.class, "cleanedAndPointers$volatile");

    @Override
    public final boolean isRemoved() {
        return cleanedAndPointersUpdater.get(this) == this.segmentSize() && this.getNext() != null;
    }

    private volatile int cleanedAndPointers$volatile;

    public abstract int segmentSize();

    public abstract void cleanSlot(int index, CoroutineContext context);

    public final boolean tryDecrementPointers() {
        // Drops one pointer. Example: size 32 with 1 pointer and 32 cleaned slots (0x10020)
        // becomes 32, so the method returns true when a next segment exists.
        return cleanedAndPointersUpdater.addAndGet(this, -65536) == this.segmentSize() && this.getNext() != null;
    }

    public final void incrementPointer() {
        if(cleanedAndPointersUpdater.incrementAndGet(this) == this.segmentSize()) {
            this.remove();
        }
    }

    /**
     * Retries the compare-and-set until it adds a pointer, or gives up once the segment counts as
     * removed.
     */
    public final boolean tryIncrementPointer() {
        AtomicIntegerFieldUpdater updater = PointerSegment.cleanedAndPointersUpdater;
        int current = 0;
        while(true) {
            current = updater.get(this);
            if(current == this.segmentSize() && this.getNext() != null) {
                break;
            }

            if(updater.compareAndSet(this, current, current + 65536)) {
                return true;
            }
        }

        return false;
    }
}
