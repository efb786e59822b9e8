/*
 * Presents the first byteCount bytes of a Buffer2 as a ByteString without copying, by keeping
 * references to the buffer's segment arrays. directory has two halves: the first holds each
 * segment's cumulative logical end offset, and the second holds each segment's start position
 * inside its array. Reads and comparisons map a logical position to a segment with segmentIndex
 * and then into that array. Text, hex, base64, case conversion, toString and serialization first
 * copy everything into a flat ByteString through toByteString.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.Arrays;

public final class SegmentedByteString extends ByteString {
    final transient int[] directory;
    final transient byte[][] segments;

    /**
     * Makes two passes over the segment list. The first counts how many segments cover byteCount
     * and fails on an empty segment. The second records arrays and offsets, clamping the last end
     * offset to byteCount. Segments with 5 and 8 readable bytes and a byteCount of 10 give end
     * offsets 5 and 10.
     */
    public SegmentedByteString(Buffer2 buffer, int byteCount) {
        super(null);
        CharsetUtil.checkOffsetAndCount(buffer.size, 0L, byteCount);
        BufferSegment s = buffer.head;
        int offset = 0;
        int segmentCount = 0;
        while (offset < byteCount) {
            if (s.limit == s.pos) {
                throw new AssertionError("s.limit == s.pos");
            }
            offset += s.limit - s.pos;
            segmentCount++;
            s = s.next;
        }
        this.segments = new byte[segmentCount][];
        this.directory = new int[segmentCount * 2];
        BufferSegment s2 = buffer.head;
        int segmentPos = 0;
        int segmentCount2 = 0;
        while (segmentPos < byteCount) {
            this.segments[segmentCount2] = s2.data;
            segmentPos += s2.limit - s2.pos;
            if (segmentPos > byteCount) {
                segmentPos = byteCount;
            }
            this.directory[segmentCount2] = segmentPos;
            this.directory[this.segments.length + segmentCount2] = s2.pos;
            // The arrays are now read by this object as well, so each captured segment is flagged
            // shared.
            s2.shared = true;
            segmentCount2++;
            s2 = s2.next;
        }
    }

    /**
     * Java serialization writes a flat ByteString in place of this object, since the segment
     * fields are transient.
     */
    private Object writeReplace() {
        return toByteString();
    }

    @Override // unnamed.ByteString
    public final String base64() {
        return Base64.encode(toByteString().data);
    }

    @Override // unnamed.ByteString
    public final boolean equals(Object o2) {
        if (o2 == this) {
            return true;
        }
        // Equal to any ByteString of the same size whose bytes match, compared chunk by chunk
        // through startsWith.
        return (o2 instanceof ByteString) && ((ByteString) o2).size() == size() && startsWith((ByteString) o2, size());
    }

    @Override // unnamed.ByteString
    public final byte getByte(int pos) {
        // Checks pos against the size, finds its segment, subtracts that segment's logical start
        // and adds its array start. With end offsets 5 and 10 and array starts 2 and 0, pos 7
        // lands in segment 1 at array index 7 - 5 + 0 = 2.
        CharsetUtil.checkOffsetAndCount(this.directory[this.segments.length - 1], pos, 1L);
        int segment = segmentIndex(pos);
        int segmentPos = segment == 0 ? 0 : this.directory[segment - 1];
        int segmentOffset = this.directory[this.segments.length + segment];
        return this.segments[segment][(pos - segmentPos) + segmentOffset];
    }

    @Override // unnamed.ByteString
    public final String hex() {
        return toByteString().hex();
    }

    @Override // unnamed.ByteString
    public final int hashCode() {
        // Cached in the inherited hashCode field, where 0 means not yet computed. Starting from 1,
        // it computes h = 31 * h + b over the logical bytes, reading only each segment's covered
        // range.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        int result2 = 1;
        int s = this.segments.length;
        int i = 0;
        int segmentOffset = 0;
        while (i < s) {
            byte[] segment = this.segments[i];
            int segmentPos = this.directory[s + i];
            int nextSegmentOffset = this.directory[i];
            int segmentSize = nextSegmentOffset - segmentOffset;
            int j = segmentPos;
            int limit = segmentPos + segmentSize;
            while (j < limit) {
                result2 = (result2 * 31) + segment[j];
                j++;
            }
            i++;
            segmentOffset = nextSegmentOffset;
        }
        this.hashCode = result2;
        return result2;
    }

    @Override // unnamed.ByteString
    public final byte[] toByteArray() {
        // Returns a new array built by internalArray, so callers can change it without affecting
        // this string.
        return internalArray();
    }

    @Override // unnamed.ByteString
    public final boolean rangeEquals(int offset, byte[] other, int otherOffset, int byteCount) {
        // Out-of-bounds ranges on either side return false instead of throwing.
        if (offset < 0 || offset > size() - byteCount || otherOffset < 0) {
            return false;
        }
        if (otherOffset > other.length - byteCount) {
            return false;
        }
        int segment = segmentIndex(offset);
        int offset2 = offset;
        int otherOffset2 = otherOffset;
        int byteCount2 = byteCount;
        while (byteCount2 > 0) {
            int segmentOffset = segment == 0 ? 0 : this.directory[segment - 1];
            // directory[segment] - offset2 is what remains of this segment past the current
            // position; the chunk is that amount or the bytes still to compare, whichever is
            // smaller.
            int segmentSize = Math.min(byteCount2, (this.directory[segment] - segmentOffset) + segmentOffset - offset2);
            int segmentPos = (this.directory[this.segments.length + segment] + offset2) - segmentOffset;
            byte[] data = this.segments[segment];
            Charset charset = CharsetUtil.UTF_8;
            for (int i = 0; i < segmentSize; i++) {
                if (data[i + segmentPos] != other[i + otherOffset2]) {
                    return false;
                }
            }
            offset2 += segmentSize;
            otherOffset2 += segmentSize;
            byteCount2 -= segmentSize;
            segment++;
        }
        return true;
    }

    @Override // unnamed.ByteString
    public final boolean startsWith(ByteString prefix, int prefixOffset) {
        if (size() - prefixOffset < 0) {
            return false;
        }
        int segment = segmentIndex(0);
        int segmentOffset = 0;
        int prefixOffset2 = prefixOffset;
        int otherOffset = 0;
        while (prefixOffset2 > 0) {
            int offset = segment == 0 ? 0 : this.directory[segment - 1];
            int segmentSize = Math.min(prefixOffset2, (this.directory[segment] - offset) + offset - segmentOffset);
            int segmentPos = (this.directory[this.segments.length + segment] + segmentOffset) - offset;
            if (!prefix.rangeEquals(otherOffset, this.segments[segment], segmentPos, segmentSize)) {
                return false;
            }
            int segmentOffset2 = segmentOffset + segmentSize;
            otherOffset += segmentSize;
            prefixOffset2 -= segmentSize;
            segmentOffset = segmentOffset2;
            segment++;
        }
        return true;
    }

    @Override // unnamed.ByteString
    public final int size() {
        // The last cumulative end offset is the total length.
        return this.directory[this.segments.length - 1];
    }

    @Override // unnamed.ByteString
    public final ByteString toAsciiLowercase() {
        return toByteString().toAsciiLowercase();
    }

    @Override // unnamed.ByteString
    public final ByteString toAsciiUppercase() {
        return toByteString().toAsciiUppercase();
    }

    @Override // unnamed.ByteString
    public final byte[] internalArray() {
        byte[] result = new byte[this.directory[this.segments.length - 1]];
        int s = this.segments.length;
        int i = 0;
        int segmentOffset = 0;
        while (i < s) {
            int segmentPos = this.directory[s + i];
            int nextSegmentOffset = this.directory[i];
            System.arraycopy(this.segments[i], segmentPos, result, segmentOffset, nextSegmentOffset - segmentOffset);
            segmentOffset = nextSegmentOffset;
            i++;
        }
        return result;
    }

    @Override // unnamed.ByteString
    public final String utf8() {
        return toByteString().utf8();
    }

    @Override // unnamed.ByteString
    public final void write(Buffer2 buffer) {
        int s = this.segments.length;
        int i = 0;
        int segmentOffset = 0;
        while (i < s) {
            int segmentPos = this.directory[s + i];
            int nextSegmentOffset = this.directory[i];
            BufferSegment segment = new BufferSegment(this.segments[i], segmentPos, segmentPos + (nextSegmentOffset - segmentOffset), true, false);
            if (buffer.head == null) {
                segment.prev = segment;
                segment.next = segment;
                buffer.head = segment;
            } else {
                buffer.head.prev.push(segment);
            }
            segmentOffset = nextSegmentOffset;
            i++;
        }
        buffer.size += segmentOffset;
    }

    public final int segmentIndex(int pos) {
        // Searches the end offsets for pos + 1, so the last byte of a segment maps to that
        // segment. With ends 5 and 10, pos 4 finds 5 at index 0, while pos 5 misses with insertion
        // point 1. For a miss, index ^ -1 turns the negative search result back into the insertion
        // point.
        int index = Arrays.binarySearch(this.directory, 0, this.segments.length, pos + 1);
        return index >= 0 ? index : index ^ (-1);
    }

    public final ByteString toByteString() {
        return new ByteString(internalArray());
    }

    @Override // unnamed.ByteString
    public final String toString() {
        return toByteString().toString();
    }
}
