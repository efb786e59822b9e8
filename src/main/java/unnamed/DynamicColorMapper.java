/*
 * Adapts one of three static DynamicColor helpers to java.util.function.Function by binding the
 * DynamicScheme fixed at construction, so callers pass only the DynamicColor.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicColor;
import com.google.android.material.color.utilities.DynamicScheme;

import java.util.function.Function;

public final class DynamicColorMapper implements Function {

    /**
     * 0 and 1 select the first two branches; any other value, such as 2 or -1, falls through to
     * the default.
     */
    public final int kind;
    public final DynamicScheme scheme;

    public DynamicColorMapper(int kind, DynamicScheme dynamicScheme) {
        this.kind = kind;
        this.scheme = dynamicScheme;
    }

    @Override
    public final Object apply(Object obj) {
        switch (kind) {
            case 0:
                DynamicScheme dynamicScheme = scheme;
                // In every branch the input must be a DynamicColor, or the cast throws
                // ClassCastException.
                return DynamicColor.h((DynamicColor) obj, dynamicScheme);
            case 1:
                DynamicScheme dynamicScheme2 = scheme;
                return DynamicColor.m((DynamicColor) obj, dynamicScheme2);
            default:
                DynamicScheme dynamicScheme3 = scheme;
                return DynamicColor.d((DynamicColor) obj, dynamicScheme3);
        }
    }
}
