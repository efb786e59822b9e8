/*
 * Static forwarders to ActivityNavigator for dates, pixel sizes, string lookup and navigation;
 * every method passes its arguments through untouched and returns ActivityNavigator's result, so
 * the behavior lives there.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

/** The date and navigation helpers under the names some views use; see ActivityNavigator. */
public final class DateUtils {

    private DateUtils() {
    }

    public static long parseDate(String text, String pattern) { return ActivityNavigator.parseDate(text, pattern); }

    /**
     * The name differs from its target: daysSince calls getDaysSince.
     */
    public static int daysSince(long time) { return ActivityNavigator.getDaysSince(time); }

    public static int getAge(long birthday) { return ActivityNavigator.getAge(birthday); }

    public static int getDayPeriod(String dateTime) { return ActivityNavigator.getDayPeriod(dateTime); }

    public static int dpToPx(float dp) { return ActivityNavigator.dpToPx(dp); }

    public static String getStringByName(Context context, String name) { return ActivityNavigator.getStringByName(context, name); }

    public static void startActivity(Context context, Class<?> target) { ActivityNavigator.startActivity(context, target); }

    /**
     * navigateTo and navigateToHome also rename their targets: the startActivity overload that
     * takes extras, and openMain.
     */
    public static void navigateTo(Context context, Class<?> target, Bundle extras) { ActivityNavigator.startActivity(context, target, extras); }

    public static void navigateToHome(Context context, Bundle extras) { ActivityNavigator.openMain(context, extras); }
}
