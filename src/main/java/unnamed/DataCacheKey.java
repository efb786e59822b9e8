/*
 * Combines two cache keys into one, so a cached entry is found only when both its source key and
 * its signature match. updateDiskCacheKey feeds both parts into the same digest, and equals and
 * hashCode compare and hash both fields, keeping disk and in-memory identity consistent.
 */
package unnamed;

import java.security.MessageDigest;

public final class DataCacheKey implements CacheKey {
    private final CacheKey sourceKey;
    private final CacheKey signature;

    public DataCacheKey(CacheKey sourceKey, CacheKey signature) {
        this.sourceKey = sourceKey;
        this.signature = signature;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // Order matters: the source key is written before the signature, so swapping them would
        // give a different digest and miss existing disk entries.
        sourceKey.updateDiskCacheKey(messageDigest);
        signature.updateDiskCacheKey(messageDigest);
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof DataCacheKey) {
            DataCacheKey other = (DataCacheKey) o;
            // Both parts must be equal; a key with the same source but a different signature
            // counts as a different entry.
            return sourceKey.equals(other.sourceKey) && signature.equals(other.signature);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier mix: with part hash codes 2 and 3 the result is 31*2+3 = 65,
        // while swapping the parts gives 31*3+2 = 95.
        int result = sourceKey.hashCode();
        result = 31 * result + signature.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "DataCacheKey{"
                + "sourceKey=" + sourceKey
                + ", signature=" + signature
                + '}';
    }
}
