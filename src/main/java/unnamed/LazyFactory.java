/*
 * On each invoke, asks the registry's factory for the object registered under the stored class key
 * and wraps it in a new Serializer. This class caches nothing between calls.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

public final class LazyFactory implements Function0 {
    final ParamRegistry paramRegistry;
    final KClass key;

    public LazyFactory(ParamRegistry paramRegistry, KClass kClass) {
        this.paramRegistry = paramRegistry;
        this.key = kClass;
    }

    @Override
    public final Object invoke() {
        return new Serializer((LifecycleBridge) this.paramRegistry.getFactory().invoke(this.key));
    }
}
