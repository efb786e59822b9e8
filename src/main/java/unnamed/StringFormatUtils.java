package unnamed;

/**
 * String building helpers for dates and request headers.
 */
public final class StringFormatUtils {

    private StringFormatUtils() {
    }

    /**
     * For example prefix(5, "0") gives "05".
     */
    public static String prefix(int value, String prefix) {
        return prefix + value;
    }

    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }

    /**
     * first directly followed by second.
     */
    public static String format(String first, String second) {
        return first + second;
    }
}
