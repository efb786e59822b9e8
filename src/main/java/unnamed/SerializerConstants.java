/*
 * Shares one zero-length LifecycleBridge array so callers that need an empty one avoid allocating.
 */
package unnamed;

import kotlin.jvm.JvmField;

public abstract class SerializerConstants {
    @JvmField
    public static final LifecycleBridge[] EMPTY_SERIALIZER_ARRAY = new LifecycleBridge[0];
}
