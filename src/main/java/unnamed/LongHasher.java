/*
 * Feeds a cache key into a digest as the key bytes followed by the Long value's eight big-endian
 * bytes.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.MessageDigest;

public final class LongHasher implements CacheKeyUpdater {
    private final ByteBuffer buffer = ByteBuffer.allocate(8);

    @Override
    public final void updateDigest(byte[] keyBytes, Object value, MessageDigest messageDigest) {
        Long l = (Long) value;
        messageDigest.update(keyBytes);
        // The buffer is shared across calls, so it is locked and rewound; without rewinding, a
        // second putLong would overflow the 8-byte buffer.
        synchronized (this.buffer) {
            ((Buffer) this.buffer).position(0);
            messageDigest.update(this.buffer.putLong(l.longValue()).array());
        }
    }
}
