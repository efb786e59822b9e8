/*
 * Maps a DynamicScheme to one of MaterialDynamicColors' colors. The choice is fixed at
 * construction by an index, so one class can serve as many separate Function objects, one per
 * index.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class ColorSchemeFunction implements Function {
    /**
     * Values 0 to 28 each select their own case. Every other value, negative or above 28, selects
     * the default.
     */
    public final int index;

    public ColorSchemeFunction(int index) {
        this.index = index;
    }

    @Override
    public final Object apply(Object obj) {
        int index = this.index;
        // The argument must be a DynamicScheme, or the cast throws ClassCastException. Function is
        // used raw here, so apply returns Object and callers must cast the result. For example,
        // index 5 returns A0(scheme) and index 12 returns E1(scheme).
        DynamicScheme scheme = (DynamicScheme) obj;
        switch (index) {
            case 0:
                return MaterialDynamicColors.X0(scheme);
            case 1:
                return MaterialDynamicColors.e1(scheme);
            case 2:
                return MaterialDynamicColors.g1(scheme);
            case 3:
                return MaterialDynamicColors.d(scheme);
            case 4:
                return MaterialDynamicColors.n1(scheme);
            case 5:
                return MaterialDynamicColors.A0(scheme);
            case 6:
                return MaterialDynamicColors.p(scheme);
            case 7:
                return MaterialDynamicColors.d1(scheme);
            case 8:
                return MaterialDynamicColors.t1(scheme);
            case 9:
                return MaterialDynamicColors.L1(scheme);
            case 10:
                return MaterialDynamicColors.R1(scheme);
            case 11:
                return MaterialDynamicColors.L0(scheme);
            case 12:
                return MaterialDynamicColors.E1(scheme);
            case 13:
                return MaterialDynamicColors.Y0(scheme);
            case 14:
                return MaterialDynamicColors.x(scheme);
            case 15:
                return MaterialDynamicColors.A(scheme);
            case 16:
                return MaterialDynamicColors.l1(scheme);
            case 17:
                return MaterialDynamicColors.i(scheme);
            case 18:
                return MaterialDynamicColors.U1(scheme);
            case 19:
                return MaterialDynamicColors.A1(scheme);
            case 20:
                return MaterialDynamicColors.x0(scheme);
            case 21:
                return MaterialDynamicColors.k(scheme);
            case 22:
                return MaterialDynamicColors.C(scheme);
            case 23:
                return MaterialDynamicColors.V1(scheme);
            case 24:
                return MaterialDynamicColors.w1(scheme);
            case 25:
                return MaterialDynamicColors.L(scheme);
            case 26:
                return MaterialDynamicColors.D1(scheme);
            case 27:
                return MaterialDynamicColors.N1(scheme);
            case 28:
                return MaterialDynamicColors.w0(scheme);
            // Catches every index outside 0 to 28. For example, index 29 and index -1 both return
            // M(scheme), so an index that is out of range gives a color rather than an error.
            default:
                return MaterialDynamicColors.M(scheme);
        }
    }
}
