/*
 * Holds a concurrent map from lists of type-argument keys to Result values, exposed as a raw map
 * through a static accessor.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Result;

public final class SerializerCache {

    private final ConcurrentHashMap<List<TypeArgumentKey>, Result<LifecycleBridge>> serializers;

    public SerializerCache() {serializers = new ConcurrentHashMap<>();}

    /**
     * Returns the live map, not a copy, so entries added through it are seen by every caller.
     */
    public static final ConcurrentHashMap getSerializers(final SerializerCache serializerCache) {return serializerCache.serializers;}
}
