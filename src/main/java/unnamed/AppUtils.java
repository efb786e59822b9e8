/*
 * Static forwarders to ActivityNavigator under other names. Each call does exactly what the
 * matching ActivityNavigator method does, so changes in behaviour belong there.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import java.util.Date;

/** The navigation and date helpers under the names some screens use; see ActivityNavigator. */
public final class AppUtils {

    /**
     * Private so that the class is only used through its static methods.
     */
    private AppUtils() {
    }

    /**
     * openActivity and the two-argument startActivity make the same call.
     */
    public static void openActivity(Context context, Class<?> target) { ActivityNavigator.startActivity(context, target); }

    public static void startActivity(Context context, Class<?> target) { ActivityNavigator.startActivity(context, target); }

    public static void startActivity(Context context, Class<?> target, Bundle extras) { ActivityNavigator.startActivity(context, target, extras); }

    public static void openActivityForResult(Activity activity, Class<?> target, Bundle extras, int requestCode) {
        ActivityNavigator.startActivityForResult(activity, target, extras, requestCode);
    }

    public static void handleBack(Activity activity) { ActivityNavigator.goBack(activity); }

    public static long parseDate(String text, String pattern) { return ActivityNavigator.parseDate(text, pattern); }

    /**
     * Turns the Date into epoch milliseconds and then takes the same path as hoursSince; a null
     * date throws here.
     */
    public static int getPassedHours(Date date) { return ActivityNavigator.getHoursSince(date.getTime()); }

    public static int hoursSince(long time) { return ActivityNavigator.getHoursSince(time); }

    public static int getTimePeriod(String dateTime) { return ActivityNavigator.getDayPeriod(dateTime); }

    /**
     * Takes the birthday in milliseconds, the form parseDate returns.
     */
    public static int formatAge(long birthday) { return ActivityNavigator.getAge(birthday); }

    public static String formatCount(double value) { return ActivityNavigator.formatCount(value); }

    public static String formatDateTime(Context context, String text, boolean withYear, boolean onWall, boolean timeOnlyToday) {
        return ActivityNavigator.formatTime(context, text, withYear, onWall, timeOnlyToday);
    }

    public static String getTodayDateString() { return ActivityNavigator.getTodayDate(); }

    public static int dpToPx(float dp) { return ActivityNavigator.dpToPx(dp); }
}
