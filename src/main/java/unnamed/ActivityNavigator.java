package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.core.content.FileProvider;

import com.fenvador.appv2.R;
import com.fenvador.ecapp.activity.JoActivity;
import com.fenvador.ecapp.activity.LoginActivity;
import com.fenvador.ecapp.db.SQLiteInstance;

import java.io.File;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Screen navigation (plain, with extras, for a result), log-out, and the date, number and
 * px helpers the screens share. Dates from the server are "yyyy-MM-dd HH:mm:ss" strings.
 */
public final class ActivityNavigator {

    /** A member counts as new for this many hours after registering. */
    private static final int NEW_USER_HOURS = 24;

    private ActivityNavigator() {
    }

    // ---------------------------------------------------------------- navigation

    public static void startActivity(Context context, Class<?> target) {
        startActivity(context, target, null);
    }

    public static void startActivity(Context context, Class<?> target, Bundle extras) {
        if (context == null || target == null) {
            return;
        }
        Intent intent = new Intent(context, target);
        if (extras != null) {
            intent.putExtras(extras);
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void startActivityForResult(Activity activity, Class<?> target, int requestCode) {
        startActivityForResult(activity, target, null, requestCode);
    }

    public static void startActivityForResult(Activity activity, Class<?> target, Bundle extras, int requestCode) {
        if (activity == null || target == null) {
            return;
        }
        Intent intent = new Intent(activity, target);
        if (extras != null) {
            intent.putExtras(extras);
        }
        activity.startActivityForResult(intent, requestCode);
    }

    public static void start(Context context, Class<?> target) { startActivity(context, target); }

    public static void launch(Context context, Class<?> target) { startActivity(context, target); }

    public static void open(Context context, Class<?> target) { startActivity(context, target); }

    public static void startActivityWithBundle(Context context, Class<?> target, Bundle extras) { startActivity(context, target, extras); }

    public static void startWithBundle(Context context, Class<?> target, Bundle extras) { startActivity(context, target, extras); }

    public static void launchWithBundle(Context context, Class<?> target, Bundle extras) { startActivity(context, target, extras); }

    public static void openActivity(Context context, Class<?> target, Bundle extras) { startActivity(context, target, extras); }

    public static void startActivityWithExtras(Context context, Class<?> target, Bundle extras) { startActivity(context, target, extras); }

    public static void startForResult(Activity activity, Class<?> target, int requestCode) { startActivityForResult(activity, target, requestCode); }

    public static void navigateForResult(Activity activity, Class<?> target, int requestCode) { startActivityForResult(activity, target, requestCode); }

    public static void startForResult(Activity activity, Class<?> target, Bundle extras, int requestCode) { startActivityForResult(activity, target, extras, requestCode); }

    public static void open(Activity activity, Class<?> target, Bundle extras, int requestCode) { startActivityForResult(activity, target, extras, requestCode); }

    public static void launchForResult(Activity activity, Class<?> target, Bundle extras, int requestCode) { startActivityForResult(activity, target, extras, requestCode); }

    public static void startWithExtrasForResult(Activity activity, Class<?> target, Bundle extras, int requestCode) { startActivityForResult(activity, target, extras, requestCode); }

    public static void startActivityWithExtrasForResult(Activity activity, Class<?> target, Bundle extras, int requestCode) { startActivityForResult(activity, target, extras, requestCode); }

    /** Opens the home screen (JoActivity) with the given extras, e.g. is_show_my_jo. */
    public static void openMain(Context context, Bundle extras) {
        startActivity(context, JoActivity.class, extras);
    }

    public static void start(Context context, Bundle extras) { openMain(context, extras); }

    /** Opens the target and closes the current screen. */
    public static void switchToActivity(Activity activity, Class<?> target) {
        startActivity(activity, target);
        activity.finish();
    }

    /** Back from a bottom-menu screen: the app goes to the background instead of closing. */
    public static void goBack(Activity activity) {
        activity.moveTaskToBack(true);
    }

    public static void navigateBack(Activity activity) { goBack(activity); }

    public static void openLogin(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Ends the session: the member, its token, the app-lock password, the cached lists and
     * filters are cleared, the local tables emptied, and the log-in screen opened. The device
     * registration (Authorization) stays, so the next log-in can use it.
     */
    public static void logout(Context context) {
        if (context == null) {
            return;
        }
        AppPreferences prefs = AppPreferences.getInstance(context);
        prefs.setMemberInfo(null);
        prefs.setPassword("");
        prefs.setTempPassword("");
        prefs.setLastOpenAppTime("");
        prefs.setFansCount(0);
        prefs.resetLocalFindMemberPage();
        prefs.setLikeMemberNum(0);
        prefs.setLastAddFindMemberTime("");
        prefs.setLastFindMemberTime("");
        prefs.clearLocalFindMember();
        prefs.setFindFilter(null);
        prefs.setChatConversationFilter(null);
        prefs.setJoFilter(null);
        prefs.setDailySignInDate("");
        prefs.resetMessageHasCallApi();
        prefs.clearPendingCall();
        new Thread(new ClearTablesRunnable(SQLiteInstance.newInstance(), 1)).start();
        openLogin(context);
    }

    /** The session is no longer valid (the server's 40xx codes): log out. */
    public static void navigateFrom(Context context) {
        logout(context);
    }

    /** "Forgot" on the app-lock screen: the only way back in is to log in again. */
    public static void handleForgotPassword(Activity activity) {
        logout(activity);
    }

    public static void hideKeyboard(Context context, View view) {
        try {
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        } catch (Exception e) {
            Log.e("ActivityNavigator", "hideKeyboard: " + e);
        }
    }

    // ---------------------------------------------------------------- camera files

    /** A new file under files/images, shared through the app's FileProvider. */
    public static Uri createImageUri(Activity activity) {
        File folder = new File(activity.getFilesDir(), "images");
        if (!folder.exists()) {
            folder.mkdir();
        }
        File file = new File(folder, System.currentTimeMillis() + ".png");
        return FileProvider.getUriForFile(activity.getApplicationContext(),
                activity.getPackageName() + ".fileprovider", file);
    }

    public static Uri createTempImageUri(Activity activity) { return createImageUri(activity); }

    public static Uri createTempUri(Activity activity) { return createImageUri(activity); }

    // ---------------------------------------------------------------- resources, numbers

    public static String getStringByName(Context context, String name) {
        int resId = context.getResources().getIdentifier(name, "string", context.getPackageName());
        return resId == 0 ? "" : context.getString(resId);
    }

    public static int dpToPx(float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                Resources.getSystem().getDisplayMetrics());
    }

    /** Thousands separated, no decimals: 12345 -> "12,345". */
    public static String formatAmount(double value) {
        DecimalFormat formatter = (DecimalFormat) NumberFormat.getInstance(Locale.US);
        formatter.applyPattern("#,###");
        return formatter.format(value);
    }

    public static String formatPoints(double value) { return formatAmount(value); }

    public static String formatCount(double value) { return formatAmount(value); }

    // ---------------------------------------------------------------- dates

    /** Milliseconds of the text in the given pattern; 0 when empty or unreadable. */
    public static long parseDate(String text, String pattern) {
        if (TextUtils.isEmpty(text)) {
            return 0L;
        }
        try {
            Date date = new SimpleDateFormat(pattern, Locale.US).parse(text);
            return date == null ? 0L : date.getTime();
        } catch (Exception e) {
            return 0L;
        }
    }

    /** Full years from a birthday (milliseconds) to today. */
    public static int getAge(long birthday) {
        Calendar birth = Calendar.getInstance();
        birth.setTimeInMillis(birthday);
        Calendar now = Calendar.getInstance();
        int age = now.get(Calendar.YEAR) - birth.get(Calendar.YEAR);
        if (now.get(Calendar.MONTH) < birth.get(Calendar.MONTH)
                || (now.get(Calendar.MONTH) == birth.get(Calendar.MONTH)
                && now.get(Calendar.DAY_OF_MONTH) < birth.get(Calendar.DAY_OF_MONTH))) {
            age--;
        }
        return Math.max(age, 0);
    }

    public static int calculateAge(long birthday) { return getAge(birthday); }

    public static int toAge(long birthday) { return getAge(birthday); }

    /** Whole hours from the time (milliseconds) to now. */
    public static int getHoursSince(long time) {
        return (int) ((System.currentTimeMillis() - time) / 3600000L);
    }

    /** Whole days from the time (milliseconds) to now. */
    public static int getDaysSince(long time) {
        return (int) ((System.currentTimeMillis() - time) / 86400000L);
    }

    /** 1 when the time of day is 06:00-18:59 (morning), 0 otherwise, -1 when unreadable. */
    public static int getDayPeriod(String dateTime) {
        long time = parseDate(dateTime, "yyyy-MM-dd HH:mm:ss");
        if (time == 0L) {
            return -1;
        }
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(time);
        int hour = c.get(Calendar.HOUR_OF_DAY);
        return (hour >= 6 && hour < 19) ? 1 : 0;
    }

    /** Today as "yyyy-MM-dd", the form the daily sign-in date is stored in. */
    public static String getTodayDate() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
    }

    public static String currentDate() { return getTodayDate(); }

    /** True once the member registered (created_at) more than the new-user period ago. */
    public static boolean isPastNewUserPeriod(String createdAt) {
        long created = parseDate(createdAt, "yyyy-MM-dd HH:mm:ss");
        return created != 0L && getHoursSince(created) >= NEW_USER_HOURS;
    }

    public static boolean isNotNewUser(String createdAt) { return isPastNewUserPeriod(createdAt); }

    public static boolean isRecentDate(String createdAt) { return isPastNewUserPeriod(createdAt); }

    /**
     * Display text of a server time: "just now", "n minutes ago" and "n hours ago" within the
     * day, "yesterday HH:mm", else the date. withYear adds the year; onWall shows "over a year
     * ago" for older posts; timeOnlyToday shows plain "HH:mm" for today's times (chat lists).
     */
    public static String formatTime(Context context, String text, boolean withYear, boolean onWall,
                                    boolean timeOnlyToday) {
        long time = parseDate(text, "yyyy-MM-dd HH:mm:ss");
        if (time == 0L) {
            return "";
        }
        Date date = new Date(time);
        Calendar then = Calendar.getInstance();
        then.setTime(date);
        Calendar now = Calendar.getInstance();
        boolean sameYear = now.get(Calendar.YEAR) == then.get(Calendar.YEAR);
        int dayDiff = now.get(Calendar.DAY_OF_YEAR) - then.get(Calendar.DAY_OF_YEAR);
        long offset = (System.currentTimeMillis() - time) / 1000L;
        if (sameYear && dayDiff == 0 && offset < 86400L) {
            if (timeOnlyToday) {
                return new SimpleDateFormat("HH:mm", Locale.US).format(date);
            }
            if (offset < 60L) {
                return context.getString(R.string.display_time_just);
            } else if (offset < 3600L) {
                return context.getString(R.string.display_time_minute, offset / 60L);
            }
            return context.getString(R.string.display_time_hour, (int) (offset / 3600L));
        }
        Calendar yesterday = (Calendar) now.clone();
        yesterday.add(Calendar.DAY_OF_YEAR, -1);
        boolean isYesterday = yesterday.get(Calendar.YEAR) == then.get(Calendar.YEAR)
                && yesterday.get(Calendar.DAY_OF_YEAR) == then.get(Calendar.DAY_OF_YEAR);
        if (isYesterday && offset < 172800L) {
            return context.getString(R.string.display_time_yesterday)
                    + new SimpleDateFormat("HH:mm", Locale.US).format(date);
        }
        if (withYear) {
            if (onWall && offset >= 31536000L) {
                return context.getString(R.string.display_time_over_one_year);
            }
            return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).format(date);
        }
        return new SimpleDateFormat("MM-dd HH:mm", Locale.US).format(date);
    }

    public static String formatDate(Context context, String text, boolean withYear, boolean onWall, boolean timeOnlyToday) {
        return formatTime(context, text, withYear, onWall, timeOnlyToday);
    }

    public static String formatDateTime(Context context, String text, boolean withYear, boolean onWall, boolean timeOnlyToday) {
        return formatTime(context, text, withYear, onWall, timeOnlyToday);
    }

    // A time in milliseconds, shown the same way as the text form.
    public static String formatDateTime(Context context, long time, boolean withYear, boolean onWall, boolean timeOnlyToday) {
        return formatTime(context, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date(time)), withYear, onWall, timeOnlyToday);
    }

    public static String formatMessageTime(Context context, String text, boolean withYear, boolean onWall, boolean timeOnlyToday) {
        return formatTime(context, text, withYear, onWall, timeOnlyToday);
    }
}
