/*
 * Growable array of atomic slots: get returns null past the end, and set either writes in place or
 * copies into a larger array before storing.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

import kotlin.ranges.RangesKt;

public final class SlotArray {
    private volatile AtomicReferenceArray<Object> array;

    public SlotArray(int size) {
        array = new AtomicReferenceArray<>(size);
    }

    public final int size() {
        return array.length();
    }

    public final Object get(int index) {
        AtomicReferenceArray<Object> array = this.array;
        // An index beyond the current length reads as null instead of throwing.
        if (index >= array.length()) {
            return null;
        }
        return array.get(index);
    }

    public final void set(int index, SlotValue value) {
        AtomicReferenceArray currentArray = array;
        int size = currentArray.length();
        if (index < size) {
            currentArray.set(index, value);
        } else {
            /* grow */
            int newSize = RangesKt.coerceAtLeast(index + 1, size * 2);
            AtomicReferenceArray<Object> newArray = new AtomicReferenceArray(newSize);
            for (int i = 0; i < size; ++i) {
                newArray.set(i, currentArray.get(i));
            }
            newArray.set(index, value);
            array = newArray;
        }
    }
}
