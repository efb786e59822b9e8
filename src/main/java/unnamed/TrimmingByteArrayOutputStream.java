/*
 * Byte buffer that decodes its contents with the owning LineReader's charset and leaves out one
 * trailing carriage return.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;

public final class TrimmingByteArrayOutputStream extends ByteArrayOutputStream {

    final LineReader outer;

    public TrimmingByteArrayOutputStream(LineReader lineReader, int size) {
        super(size);
        this.outer = lineReader;
    }

    /**
     * Only the final byte is checked for 13. For example, the bytes a, b, 13 decode as "ab", and
     * an empty buffer gives an empty string. A charset the platform does not support surfaces as
     * an AssertionError.
     */
    public final String toString() {
        int length = this.count;
        if (length > 0) {
            byte[] buffer = this.buf;
            int last = length - 1;
            // Drop a trailing carriage return
            if (buffer[last] == 13) {
                length = last;
            }
        }
        try {
            return new String(this.buf, 0, length, LineReader.getCharset(this.outer).name());
        } catch (UnsupportedEncodingException e) {
            throw new AssertionError(e);
        }
    }
}
