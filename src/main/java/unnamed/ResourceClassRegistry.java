/*
 * Caches the lists of registered resource classes for each combination of model, data and
 * transcode class. Lookups borrow one shared mutable key through an AtomicReference and refill it,
 * so a lookup does not usually allocate a key. Stores always use a fresh key. Both map accesses
 * synchronize on the map itself.
 */
package unnamed;

import androidx.collection.ArrayMap;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public class ResourceClassRegistry {
    private final AtomicReference<ResourceClassKey> resourceClassKeyRef = new AtomicReference<>();
    private final ArrayMap<ResourceClassKey, List<Class<?>>> registeredResourceClassCache = new ArrayMap<>();

    /**
     * Return value might be null if the model, transcode and data classes have not been registered.
     */
    public final List<Class<?>> getRegisteredResourceClasses(Class<?> modelClass,
                                                       Class<?> dataClass, Class<?> transcodeClass) {
        List<Class<?>> result;
        // getAndSet(null) hands the shared key to one thread at a time; a thread that finds it
        // already taken builds its own key instead.
        ResourceClassKey key = resourceClassKeyRef.getAndSet(null);

        if (key == null) {
            key = new ResourceClassKey(modelClass, dataClass, transcodeClass);
        } else {
            // The borrowed key is refilled in place with the three classes of this lookup.
            key.set(modelClass, dataClass, transcodeClass);
        }

        synchronized (registeredResourceClassCache) {
            result = registeredResourceClassCache.get(key);
        }
        // The key is handed back for the next lookup; if another thread already returned one, one
        // of them is simply dropped.
        resourceClassKeyRef.set(key);
        return result;
    }

    public final void putRegisteredResourceClasses(
            Class<?> modelClass,
            Class<?> dataClass,
            Class<?> transcodeClass,
            List<Class<?>> registeredResourceClasses) {
        synchronized (registeredResourceClassCache) {
            // A new key is stored because the shared lookup key is refilled on every lookup and
            // must never become a map key.
            registeredResourceClassCache.put(
                    new ResourceClassKey(modelClass, dataClass, transcodeClass), registeredResourceClasses);
        }
    }

}
