/*
 * Maps each LogLevel ordinal to a small case number for switch use, VERBOSE 1 through ERROR 5,
 * with any other ordinal left at 0.
 */
package unnamed;

public abstract class LogLevelSwitchMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[LogLevel.values().length];
        // Each entry is guarded on its own, so a missing enum constant leaves only its slot at 0
        // instead of failing class setup.
        try {
            mapping[LogLevel.VERBOSE.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[LogLevel.DEBUG.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[LogLevel.INFO.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[LogLevel.WARN.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[LogLevel.ERROR.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
