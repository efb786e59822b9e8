/*
 * Converts between whole seconds and minutes:seconds text, and formats counts with grouping
 * separators in the default locale.
 */
package unnamed;

public class TimeFormatUtils {
    /**
     * For example, 125 splits into minutes 2 and seconds 5; each part under 10 is built with
     * ViewInflater.withPrefix and "0".
     */
    public static String formatDuration(int duration) {
        int minutes = duration / 60;
        int seconds = duration - (minutes * 60);
        String sMin = minutes + "";
        String sSec = seconds + "";
        if (minutes < 10) {
            sMin = ViewInflater.withPrefix(minutes, "0");
        }
        if (seconds < 10) {
            sSec = ViewInflater.withPrefix(seconds, "0");
        }
        return sMin + ":" + sSec;
    }

    public static String formatNumber(int number) {
        return String.format("%,d", number);
    }

    /**
     * Reverses formatDuration; for example, "02:05" gives 2*60+5 = 125. A non-numeric part returns
     * 0, while a string without a colon throws ArrayIndexOutOfBoundsException, which is not caught
     * here.
     */
    public static int parseDuration(String duration) {
        int intTime = 0;
        try {
            String[] times = duration.split(":");
            int minute = Integer.parseInt(times[0]);
            int second = Integer.parseInt(times[1]);
            intTime = minute * 60 + second;
        } catch (NumberFormatException nfe) {
        }
        return intTime;
    }
}
