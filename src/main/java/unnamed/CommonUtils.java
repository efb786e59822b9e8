/*
 * Static pass-throughs to ActivityNavigator's date and resource helpers. Each returns the
 * delegate's result unchanged, so behaviour on bad input is ActivityNavigator's.
 */
package unnamed;

import android.content.Context;

/** The date helpers under the names MemberCardHelper uses; see ActivityNavigator. */
public final class CommonUtils {

    /**
     * Private constructor: the class has only static methods and is never instantiated.
     */
    private CommonUtils() {
    }

    public static long parseTime(String text, String pattern) { return ActivityNavigator.parseDate(text, pattern); }

    public static int getAge(long birthday) { return ActivityNavigator.getAge(birthday); }

    public static int getHoursSince(long time) { return ActivityNavigator.getHoursSince(time); }

    public static int getDayPeriod(String dateTime) { return ActivityNavigator.getDayPeriod(dateTime); }

    public static String getStringByName(Context context, String name) { return ActivityNavigator.getStringByName(context, name); }
}
