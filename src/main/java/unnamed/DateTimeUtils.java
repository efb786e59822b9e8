/*
 * Forwards each call unchanged to ActivityNavigator, so date parsing, age and time formatting
 * behave exactly as they do there; changes belong in ActivityNavigator.
 */
package unnamed;

import android.content.Context;

/** The date helpers under the names WallFeedAdapter uses; see ActivityNavigator. */
public final class DateTimeUtils {

    /**
     * Private constructor: the class holds only static forwarders and is never instantiated.
     */
    private DateTimeUtils() {
    }

    public static long parseDate(String text, String pattern) { return ActivityNavigator.parseDate(text, pattern); }

    public static int getAge(long birthday) { return ActivityNavigator.getAge(birthday); }

    public static String formatTime(Context context, String text, boolean withYear, boolean onWall, boolean timeOnlyToday) {
        return ActivityNavigator.formatTime(context, text, withYear, onWall, timeOnlyToday);
    }
}
