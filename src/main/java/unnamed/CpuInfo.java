/*
 * Reads the runtime's processor count once, when the class loads, and returns that stored value
 * afterwards. ZERO is the constant 0.
 */
package unnamed;

public abstract class CpuInfo {
    private static final int AVAILABLE_PROCESSORS;
    public static final int ZERO;

    public static final int getAvailableProcessors() {
        return AVAILABLE_PROCESSORS;
    }

    static {
        ZERO = 0;
        AVAILABLE_PROCESSORS = Runtime.getRuntime().availableProcessors();
    }
}
