/*
 * Supplies a new, empty ArrayList on each get() call, never a shared instance.
 */
package unnamed;

import java.util.ArrayList;

public final class ArrayListFactory implements InstanceFactory {
    @Override
    public final Object get() {
        return new ArrayList();
    }
}
