/*
 * Holds one LifecycleBridge in a final field, which @JvmField exposes to Kotlin as a plain field.
 */
package unnamed;

import kotlin.jvm.JvmField;

public final class Serializer {
    @JvmField
    public final LifecycleBridge serializer;

    public Serializer(LifecycleBridge serializer) {
        this.serializer = serializer;
    }
}
