/*
 * Function adapter that, given a Double input, calls one of two static DynamicColor methods with
 * the stored level and that input.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicColor;

import java.util.function.Function;

public final class DynamicColorFunction implements Function {
    public final int selector;

    public final double level;

    /**
     * The parameter order is level then selector, the reverse of the field order.
     */
    public DynamicColorFunction(double level, int selector) {
        this.selector = selector;
        this.level = level;
    }

    @Override
    public final Object apply(Object inputDouble) {
        // Selector 0 picks DynamicColor.g and every other value picks DynamicColor.n; the input
        // must be a Double or the cast throws ClassCastException.
        switch (selector) {
            case 0:
                return DynamicColor.g(level, (Double) inputDouble);
            default:
                return DynamicColor.n(level, (Double) inputDouble);
        }
    }
}
