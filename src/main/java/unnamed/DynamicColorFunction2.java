/*
 * Function over a DynamicScheme that picks a DynamicColor lookup by kind: 0 calls l, 1 calls b and
 * any other value calls a, each with the stored int.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicColor;
import com.google.android.material.color.utilities.DynamicScheme;

import java.util.function.Function;

public final class DynamicColorFunction2 implements Function {
    public final int kind;
    public final int value;

    public DynamicColorFunction2(int value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object apply(Object schemeA) {
        // The argument is cast to DynamicScheme, so any other type throws ClassCastException.
        switch (kind) {
            case 0:
                return DynamicColor.l(
                        value, (DynamicScheme) schemeA);
            case 1:
                return DynamicColor.b(value, (DynamicScheme) schemeA);
            default:
                return DynamicColor.a(value, (DynamicScheme) schemeA);
        }
    }
}
