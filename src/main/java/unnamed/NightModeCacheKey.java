/*
 * Builds a cache key from a night mode value and another key, so that cached entries differ by
 * mode. equals, hashCode and the disk digest all use both parts.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

public final class NightModeCacheKey implements CacheKey {
    private final int nightMode;
    private final CacheKey applicationVersion;

    public NightModeCacheKey(int mode, CacheKey key) {
        this.nightMode = mode;
        this.applicationVersion = key;
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof NightModeCacheKey) {
            NightModeCacheKey d = (NightModeCacheKey) o;
            if (nightMode == d.nightMode && applicationVersion.equals(d.applicationVersion)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        CacheKey c = applicationVersion;
        return Constants.hash(nightMode, c);
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        applicationVersion.updateDiskCacheKey(messageDigest);
        // Adds nightMode as four big-endian bytes after the wrapped key's bytes, so mode 2 adds 00
        // 00 00 02; swapping these steps changes every disk key.
        byte[] array = ByteBuffer.allocate(4).putInt(nightMode).array();
        messageDigest.update(array);
    }
}
