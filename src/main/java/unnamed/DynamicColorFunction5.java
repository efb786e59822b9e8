/*
 * Function object that maps a DynamicScheme to one Material dynamic-color entry, selected by an
 * integer kind fixed at construction. One class thus stands in for thirty separate lambdas: kinds
 * 0 through 28 each call their own static method of MaterialDynamicColors, and every other value
 * calls g0. apply keeps no state between calls, so one instance per kind can be shared and reused
 * freely.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class DynamicColorFunction5 implements Function {

    /**
     * Selects the branch on every apply call. Because it is final, a given instance always calls
     * the same method.
     */
    public final int kind;

    public DynamicColorFunction5(int type) {
        this.kind = type;
    }

    /**
     * This is a raw Function, so callers get an Object back and must cast it themselves. The
     * argument is cast to DynamicScheme, and anything else throws ClassCastException.
     */
    @Override
    public final Object apply(Object obj) {
        // kind is compared on each call and nothing is cached, so two calls with the same scheme
        // both go through the static method.
        switch (kind) {
            case 0:
                // Case numbers and method names follow no shared pattern; this table is the whole
                // mapping, so a new kind needs its own case placed before default.
                return MaterialDynamicColors.i0((DynamicScheme) obj);
            case 1:
                return MaterialDynamicColors.p1((DynamicScheme) obj);
            case 2:
                return MaterialDynamicColors.m0((DynamicScheme) obj);
            case 3:
                return MaterialDynamicColors.H0((DynamicScheme) obj);
            case 4:
                return MaterialDynamicColors.Q1((DynamicScheme) obj);
            case 5:
                return MaterialDynamicColors.i1((DynamicScheme) obj);
            case 6:
                return MaterialDynamicColors.V0((DynamicScheme) obj);
            case 7:
                return MaterialDynamicColors.w((DynamicScheme) obj);
            case 8:
                return MaterialDynamicColors.Z0((DynamicScheme) obj);
            case 9:
                return MaterialDynamicColors.f((DynamicScheme) obj);
            case 10:
                return MaterialDynamicColors.r((DynamicScheme) obj);
            case 11:
                return MaterialDynamicColors.f1((DynamicScheme) obj);
            case 12:
                return MaterialDynamicColors.I0((DynamicScheme) obj);
            case 13:
                return MaterialDynamicColors.r1((DynamicScheme) obj);
            case 14:
                return MaterialDynamicColors.n0((DynamicScheme) obj);
            case 15:
                return MaterialDynamicColors.p0((DynamicScheme) obj);
            case 16:
                return MaterialDynamicColors.z0((DynamicScheme) obj);
            case 17:
                return MaterialDynamicColors.B((DynamicScheme) obj);
            case 18:
                return MaterialDynamicColors.m((DynamicScheme) obj);
            case 19:
                return MaterialDynamicColors.o((DynamicScheme) obj);
            case 20:
                return MaterialDynamicColors.b0((DynamicScheme) obj);
            case 21:
                return MaterialDynamicColors.T0((DynamicScheme) obj);
            case 22:
                return MaterialDynamicColors.O0((DynamicScheme) obj);
            case 23:
                return MaterialDynamicColors.u0((DynamicScheme) obj);
            case 24:
                return MaterialDynamicColors.f0((DynamicScheme) obj);
            case 25:
                return MaterialDynamicColors.K((DynamicScheme) obj);
            case 26:
                return MaterialDynamicColors.b((DynamicScheme) obj);
            case 27:
                return MaterialDynamicColors.u1((DynamicScheme) obj);
            case 28:
                return MaterialDynamicColors.k1((DynamicScheme) obj);
            // Kinds below 0 or above 28 land here, so an out-of-range kind still returns a value
            // rather than throwing.
            default:
                return MaterialDynamicColors.g0((DynamicScheme) obj);
        }
    }
}
