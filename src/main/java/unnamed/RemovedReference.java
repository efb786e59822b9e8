/*
 * Wraps a FeatureFlagBase and prints as Removed[...] around the string of the wrapped value.
 */
package unnamed;

import kotlin.jvm.JvmField;

public final class RemovedReference {
    @JvmField
    public final FeatureFlagBase ref;

    public RemovedReference(FeatureFlagBase featureFlagBase) {
        this.ref = featureFlagBase;
    }

    @Override
    public final String toString() {
        return "Removed[" + this.ref + ']';
    }
}
