/*
 * Function that maps a DynamicScheme to one MaterialDynamicColors value, with the accessor chosen
 * by an index fixed at construction. Indexes 0 through 28 each select their own accessor, and
 * anything else, negatives included, falls to E. One instance therefore yields the same kind of
 * color from whatever scheme it is given. The raw Function type returns Object, so callers cast
 * the result themselves.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class MaterialColorFunction implements Function {

    public final int index;

    public MaterialColorFunction(final int value) {
        this.index = value;
    }

    @Override
    public final Object apply(Object dynamicScheme) {
        // An argument that is not a DynamicScheme throws ClassCastException here.
        DynamicScheme scheme = (DynamicScheme) dynamicScheme;
        // Example: index 3 returns l0(scheme), while index 29 and index -1 both return E(scheme).
        return switch (index) {
            case 0 -> MaterialDynamicColors.s(scheme);
            case 1 -> MaterialDynamicColors.b1(scheme);
            case 2 -> MaterialDynamicColors.G(scheme);
            case 3 -> MaterialDynamicColors.l0(scheme);
            case 4 -> MaterialDynamicColors.z1(scheme);
            case 5 -> MaterialDynamicColors.h1(scheme);
            case 6 -> MaterialDynamicColors.J0(scheme);
            case 7 -> MaterialDynamicColors.a(scheme);
            case 8 -> MaterialDynamicColors.O(scheme);
            case 9 -> MaterialDynamicColors.G1(scheme);
            case 10 -> MaterialDynamicColors.J1(scheme);
            case 11 -> MaterialDynamicColors.H1(scheme);
            case 12 -> MaterialDynamicColors.q1(scheme);
            case 13 -> MaterialDynamicColors.N0(scheme);
            case 14 -> MaterialDynamicColors.W0(scheme);
            case 15 -> MaterialDynamicColors.y(scheme);
            case 16 -> MaterialDynamicColors.F0(scheme);
            case 17 -> MaterialDynamicColors.M0(scheme);
            case 18 -> MaterialDynamicColors.c1(scheme);
            case 19 -> MaterialDynamicColors.F(scheme);
            case 20 -> MaterialDynamicColors.P1(scheme);
            case 21 -> MaterialDynamicColors.V(scheme);
            case 22 -> MaterialDynamicColors.B0(scheme);
            case 23 -> MaterialDynamicColors.r0(scheme);
            case 24 -> MaterialDynamicColors.g(scheme);
            case 25 -> MaterialDynamicColors.v(scheme);
            case 26 -> MaterialDynamicColors.U0(scheme);
            case 27 -> MaterialDynamicColors.v0(scheme);
            case 28 -> MaterialDynamicColors.q(scheme);
            default -> MaterialDynamicColors.E(scheme);
        };
    }
}
