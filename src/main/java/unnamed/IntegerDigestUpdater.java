package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.MessageDigest;

public final class IntegerDigestUpdater implements CacheKeyUpdater {
    /**
     * The four-byte buffer is shared between calls, so it is used only inside the lock.
     */
    private final ByteBuffer buffer = ByteBuffer.allocate(4);

    @Override
    public final void update(byte[] keyBytes, Object value, MessageDigest messageDigest) {
        Integer integer = (Integer) value;
        // A null value adds nothing to the digest, not even the key bytes.
        if (integer == null) {
            return;
        }
        messageDigest.update(keyBytes);
        synchronized (this.buffer) {
            // Called through Buffer so the call resolves on runtimes where ByteBuffer has no own position(int).
            ((Buffer) this.buffer).position(0);
            messageDigest.update(this.buffer.putInt(integer.intValue()).array());
        }
    }
}
