/*
 * Declares how lifecycle bridges are registered by class or bound between two classes, with
 * create, destroy and clear callbacks per class.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.KClass;

public interface DependencyRegistry {

    void bindWith(KClass kClass, KClass kClass2, LifecycleBridge bridge);

    void register(KClass kClass, LifecycleBridge bridge);

    void onClear(KClass kClass, Function1 function1);

    void onCreate(KClass kClass, Function1 function1);

    void onDestroy(KClass kClass, Function1 function1);
}
