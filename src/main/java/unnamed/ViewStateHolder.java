/*
 * Wraps a single StateHolder in a public final field that is set once.
 */
package unnamed;

import kotlin.jvm.JvmField;

public final class ViewStateHolder {
    @JvmField
    public final StateHolder state;

    public ViewStateHolder(StateHolder state) {
        this.state = state;
    }
}
