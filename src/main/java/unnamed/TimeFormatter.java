/*
 * Holds a UTC offset format pattern and a shared TimeFormatterHelper companion.
 */
package unnamed;

public final class TimeFormatter {

    private static final String UTC_OFFSET_FORMAT = "%02d:%02d";

    public static final TimeFormatterHelper Companion = new TimeFormatterHelper();
}
