/*
 * Firebase Provider whose get picks one of three factory calls by type, passing the stored data
 * object cast to the type that call expects. The result is built on each get call, not held in a
 * field.
 */
package unnamed;

import com.google.firebase.components.ComponentDiscovery;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.ComponentRuntime;
import com.google.firebase.inject.Provider;

// ========================================================================
// 依赖注入/懒加载委托.
// ========================================================================
public final class ComponentProviderDelegate implements Provider {

    /**
     * 0 and 1 select the ComponentRegistrar calls; any other value selects the String call.
     */
    public final int type;

    public final Object data;

    public ComponentProviderDelegate(final Object data, final int type) {
        this.type = type;
        this.data = data;
    }

    @Override
    public final Object get() {
        switch (this.type) {
            // For type 0 or 1 data must be a ComponentRegistrar, otherwise the cast throws
            // ClassCastException.
            case 0: return ComponentRuntime.c((ComponentRegistrar) this.data);
            case 1: return ComponentRuntime.Builder.a((ComponentRegistrar) this.data);
            // Any other type requires data to be a String.
            default: return ComponentDiscovery.a((String) this.data);
        }
    }
}
