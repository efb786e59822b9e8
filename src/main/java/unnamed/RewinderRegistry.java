/*
 * Picks a factory by the runtime class of the data and builds a DataFetcher2 from it. It falls
 * back to a reflective default when no registered factory fits, and both methods synchronize on
 * the registry.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class RewinderRegistry {

    private final Map<Class<?>, TypeFactory> rewinders = new HashMap<>();
    private static final TypeFactory DEFAULT_FACTORY = new ReflectiveTypeFactory();

    public final synchronized DataFetcher2 getRewinder(Object byteBuffer) {
        Preconditions.checkNotNull(byteBuffer);
        // An exact class match is tried first, so it wins over any factory registered for a
        // supertype.
        TypeFactory result = rewinders.get(byteBuffer.getClass());
        if (result == null) {
            // When several registered classes are assignable, HashMap iteration order decides
            // which one is used.
            for (TypeFactory registered : rewinders.values()) {
                if (registered.getDataClass().isAssignableFrom(byteBuffer.getClass())) {
                    result = registered;
                    break;
                }
            }
        }
        if (result == null) {
            result = DEFAULT_FACTORY;
        }
        return result.build(byteBuffer);
    }

    public final synchronized void register(TypeFactory factory) {
        // Registering a factory for a data class that already has one replaces the earlier
        // factory.
        rewinders.put(factory.getDataClass(), factory);
    }
}
