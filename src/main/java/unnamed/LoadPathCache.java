/*
 * Caches load paths by their data, resource and transcode classes. store turns a null path into a
 * shared sentinel, so isNoPathsSignal tells "stored with no paths" apart from a lookup that
 * returns null because nothing was stored.
 */
package unnamed;

import androidx.collection.ArrayMap;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

public class LoadPathCache {
    private static final ResourceLoadPath NO_PATHS_SIGNAL = new ResourceLoadPath(Object.class, Object.class, Object.class, Collections.singletonList(new ResourceDecodePath(Object.class, Object.class, Object.class, Collections.emptyList(), new PassThroughTranscoder(), null)), null);
    private final ArrayMap<ResourceClassKey, ResourceLoadPath> cache = new ArrayMap();
    private final AtomicReference<ResourceClassKey> keyRef = new AtomicReference();

    public static boolean isNoPathsSignal(ResourceLoadPath loadPath) {
        return NO_PATHS_SIGNAL.equals(loadPath);
    }

    public final ResourceLoadPath lookup(Class<?> dataClass, Class<?> resourceClass, Class<?> transcodeClass) {
        // getAndSet(null) takes the single spare key for one caller; a concurrent caller finds
        // null and makes its own.
        ResourceClassKey resourceClassKey = this.keyRef.getAndSet(null);
        if (resourceClassKey == null) {
            resourceClassKey = new ResourceClassKey();
        }
        resourceClassKey.set(dataClass, resourceClass, transcodeClass);
        ResourceLoadPath loadPath;
        synchronized (this.cache) {
            loadPath = this.cache.get(resourceClassKey);
        }
        // The key goes back for reuse only after the map read has finished with it.
        this.keyRef.set(resourceClassKey);
        return loadPath;
    }

    public final void store(Class<?> dataClass, Class<?> resourceClass, Class<?> transcodeClass, ResourceLoadPath loadPath) {
        synchronized (this.cache) {
            this.cache.put(new ResourceClassKey(dataClass, resourceClass, transcodeClass), loadPath == null ? NO_PATHS_SIGNAL : loadPath);
        }
    }
}
