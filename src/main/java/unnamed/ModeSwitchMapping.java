/*
 * Table from an InputOutputMode ordinal to a switch case number: None maps to 1, OutputOnly to 2
 * and InputAndOutput to 3. Ordinals not listed stay 0.
 */
package unnamed;

public abstract class ModeSwitchMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[InputOutputMode.values().length];
        // Each try swallows NoSuchFieldError, so a constant that is missing at runtime leaves its
        // slot at 0 instead of making class initialization fail.
        try {
            iArr[InputOutputMode.None.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[InputOutputMode.OutputOnly.ordinal()] = 2;
        } catch (NoSuchFieldError e2) {
        }
        try {
            iArr[InputOutputMode.InputAndOutput.ordinal()] = 3;
        } catch (NoSuchFieldError e3) {
        }
        $EnumSwitchMapping$0 = iArr;
    }
}
