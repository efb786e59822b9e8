/*
 * Holds one pending disk-cache write. set stores a key, an encoder and a locked value; encode
 * writes them through the provider's disk cache and then unlocks the value; reset clears all
 * three.
 */
package unnamed;

public final class EncodeRequest {
    private CacheKey key;
    private TranscoderFactory encoder;
    private LockedValue toEncode;

    public final void reset() {
        key = null;
        encoder = null;
        toEncode = null;
    }

    /**
     * The target must be a LazyDiskCacheProvider, or the cast throws ClassCastException.
     */
    public final void encode(DiskCacheProvider target, EncodeOptions options) {
        try {
            LazyDiskCacheProvider cacheWrapper = (LazyDiskCacheProvider) target;
            cacheWrapper.getDiskCache().put(key, new EncodeWriter(encoder, toEncode, options));
        } finally {
            toEncode.unlock();
        }
    }

    public final boolean hasPendingData() {
        return toEncode != null;
    }

    public final void set(CacheKey key, TranscoderFactory encoder, LockedValue toEncode) {
        this.key = key;
        this.encoder = encoder;
        this.toEncode = toEncode;
    }
}
