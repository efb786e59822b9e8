/*
 * Helpers for a linked list of segments whose next link can be permanently replaced by the CLOSED
 * marker. The first helper closes the tail of the list and returns it. The second walks forward,
 * creating missing successors, to the first live segment at or past a target id.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public abstract class SegmentUtils {
    private static final int POINTERS_SHIFT = 16;
    private static final SymbolTag CLOSED = new SymbolTag("CLOSED");

    public static final SymbolTag getClosed() {
        return CLOSED;
    }

    /**
     * Follows next links to the end. At a null link it tries to close the list there. If another
     * thread appended first, the loop re-reads the same segment and carries on from the new node.
     */
    public static final ListNode findLastSegment(ListNode segment) {
        while (true) {
            Object next = ListNode.getNextOrClosed(segment);
            if (next == CLOSED) {
                return segment;
            }
            ListNode nextNode = (ListNode) next;
            if (nextNode == null) {
                if (segment.tryMarkClosed()) {
                    return segment;
                }
            } else {
                segment = nextNode;
            }
        }
    }

    /**
     * Returns the first segment that is not removed and has id at or past targetId, or CLOSED if
     * the walk reaches a closed link. For example, starting at id 3 with target 5 and no
     * successors, segments 4 and 5 are created in turn and 5 is returned.
     */
    public static final Object getOrCreateSegment(PointerSegment pointerSegment, long targetId, Function2 createSegment) {
        while (true) {
            if (pointerSegment.id >= targetId && !pointerSegment.isRemoved()) {
                return pointerSegment;
            }
            Object next = ListNode.getNextOrClosed(pointerSegment);
            SymbolTag symbolTag = CLOSED;
            if (next == symbolTag) {
                return symbolTag;
            }
            PointerSegment nextSegment = (PointerSegment) (ListNode) next;
            if (nextSegment == null) {
                nextSegment = (PointerSegment) createSegment.invoke(Long.valueOf(pointerSegment.id + 1), pointerSegment);
                // Another thread linked a segment first: retry from the same segment
                if (!pointerSegment.trySetNext(nextSegment)) {
                    continue;
                }
                // Once the link succeeds, a segment already marked removed gets remove() called
                // again, now that it has a successor.
                if (pointerSegment.isRemoved()) {
                    pointerSegment.remove();
                }
            }
            pointerSegment = nextSegment;
        }
    }
}
