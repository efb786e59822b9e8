/*
 * Function that dispatches on a selector fixed at construction. Selector 0 passes a Double to
 * DynamicColor.r, each value from 1 to 28 passes a DynamicScheme to one MaterialDynamicColors
 * accessor, and any other value falls through to MaterialDynamicColors.h. One class can therefore
 * stand in for many separate lambdas, with each instance bound to a single case. The input's
 * runtime type must match that case, or the cast throws a ClassCastException.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicColor;
import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class DynamicColorFunction4 implements Function {
    /**
     * Chooses the branch that apply runs. It is final, so an instance always maps every input to
     * the same accessor.
     */
    public final int classId;

    public DynamicColorFunction4(int classId) {
        this.classId = classId;
    }

    /**
     * The argument is cast separately in each case, so a given instance must always receive the
     * same input type.
     */
    public final Object apply(Object obj) {
        switch (this.classId) {
            case 0:
                // The only case that expects a Double rather than a DynamicScheme.
                return DynamicColor.r((Double) obj);
            case 1:
                return MaterialDynamicColors.d0((DynamicScheme) obj);
            case 2:
                return MaterialDynamicColors.z((DynamicScheme) obj);
            case 3:
                return MaterialDynamicColors.T1((DynamicScheme) obj);
            case 4:
                return MaterialDynamicColors.Q((DynamicScheme) obj);
            case 5:
                return MaterialDynamicColors.e((DynamicScheme) obj);
            case 6:
                return MaterialDynamicColors.q0((DynamicScheme) obj);
            case 7:
                return MaterialDynamicColors.a1((DynamicScheme) obj);
            case 8:
                return MaterialDynamicColors.l((DynamicScheme) obj);
            case 9:
                return MaterialDynamicColors.k0((DynamicScheme) obj);
            case 10:
                return MaterialDynamicColors.I1((DynamicScheme) obj);
            case 11:
                return MaterialDynamicColors.I((DynamicScheme) obj);
            case 12:
                return MaterialDynamicColors.C1((DynamicScheme) obj);
            case 13:
                return MaterialDynamicColors.T((DynamicScheme) obj);
            case 14:
                return MaterialDynamicColors.P((DynamicScheme) obj);
            case 15:
                return MaterialDynamicColors.G0((DynamicScheme) obj);
            case 16:
                return MaterialDynamicColors.v1((DynamicScheme) obj);
            case 17:
                return MaterialDynamicColors.x1((DynamicScheme) obj);
            case 18:
                return MaterialDynamicColors.B1((DynamicScheme) obj);
            case 19:
                return MaterialDynamicColors.S1((DynamicScheme) obj);
            case 20:
                return MaterialDynamicColors.K1((DynamicScheme) obj);
            case 21:
                return MaterialDynamicColors.Y((DynamicScheme) obj);
            case 22:
                return MaterialDynamicColors.S0((DynamicScheme) obj);
            case 23:
                return MaterialDynamicColors.R((DynamicScheme) obj);
            case 24:
                return MaterialDynamicColors.n((DynamicScheme) obj);
            case 25:
                return MaterialDynamicColors.j1((DynamicScheme) obj);
            case 26:
                return MaterialDynamicColors.R0((DynamicScheme) obj);
            case 27:
                return MaterialDynamicColors.j0((DynamicScheme) obj);
            case 28:
                return MaterialDynamicColors.J((DynamicScheme) obj);
            // Negative selectors and selectors above 28 all end up here.
            default:
                return MaterialDynamicColors.h((DynamicScheme) obj);
        }
    }
}
