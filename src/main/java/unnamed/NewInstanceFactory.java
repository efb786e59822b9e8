/*
 * Zero-argument function that returns a new SerializerCache on every call.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class NewInstanceFactory implements Function0 {
    @Override
    public final Object invoke() {
        return new SerializerCache();
    }
}
