/*
 * Wraps any non-null object as a cache key. Its equality and hash follow the wrapped object, and
 * its disk key feeds the object's toString, encoded in CHARSET, into the digest.
 */
package unnamed;

import com.bumptech.glide.util.Preconditions;

import java.security.MessageDigest;

public final class ObjectKey implements CacheKey {
    private final Object object;

    public ObjectKey(Object object) {
        Preconditions.checkNotNull(object, "Argument must not be null");
        this.object = object;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof ObjectKey) {
            ObjectKey otherKey =(ObjectKey)other;
            return this.object.equals(otherKey.object);
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        return this.object.hashCode();
    }

    @Override
    public final String toString() {
        return "ObjectKey{object=" + this.object + "}";
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest digest) {
        // The digest uses toString rather than equals, so the disk key only stays consistent when
        // equal objects print the same text.
        digest.update(this.object.toString().getBytes(CHARSET));
    }
}
