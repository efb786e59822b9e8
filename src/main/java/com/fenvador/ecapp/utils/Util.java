/*
 * Static helpers used across the app. They cover AES encryption of strings to Base64, activity
 * launchers that report failure as false instead of throwing, intents into external apps and
 * system settings, small file and keyboard helpers, and date parsing and formatting on the
 * "yyyy-MM-dd HH:mm:ss" pattern. logout ties several of these together: it wipes the session
 * values held by SharedPreferenceUtil, empties the local database tables on a background thread
 * and opens the login screen. Dates are parsed and printed in the device's default time zone. Many
 * helpers swallow errors and return null, empty text, 0 or false.
 */
package com.fenvador.ecapp.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Layout;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Patterns;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.fenvador.ecapp.R;
import com.fenvador.ecapp.WejoApplication;
import com.fenvador.ecapp.activity.LoginActivity;
import com.fenvador.ecapp.activity.JoActivity;
import com.fenvador.ecapp.db.SQLiteInstance;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class Util {

    /**
     * Its UTF-8 bytes are used both as the AES key and as the CBC initialization vector, so it
     * must encode to exactly 16 bytes, the only IV length AES accepts.
     */
    private static final String AES_KEY = "REPLACE_AES_KEY_";
    private static final String ALGO = "AES/CBC/PKCS7PADDING";

    public static String encrypt(String valueToEnc) {
        try{
            // Any failure, such as a key of the wrong length or null input, is caught and reported
            // as null.
            SecretKeySpec skeySpec = new SecretKeySpec(AES_KEY.getBytes("UTF-8"), ALGO);
            Cipher c = Cipher.getInstance(ALGO);
            c.init(Cipher.ENCRYPT_MODE, skeySpec,new IvParameterSpec(AES_KEY.getBytes("UTF-8")));
            byte[] encValue = c.doFinal(valueToEnc.getBytes("UTF-8"));
            // Base64.DEFAULT wraps the output with newline characters, which Base64.decode in
            // decrypt accepts.
            String encryptedValue = Base64.encodeToString(encValue, Base64.DEFAULT);
            return encryptedValue;
        }catch(Exception e){
            return null;
        }
    }

    public static String decrypt(String encryptedValue) {
        try {
            byte[] decodedValue = Base64.decode(encryptedValue, Base64.DEFAULT);
            SecretKeySpec skeySpec = new SecretKeySpec(AES_KEY.getBytes("UTF-8"), ALGO);
            Cipher cipher = Cipher.getInstance(ALGO);
            cipher.init(Cipher.DECRYPT_MODE, skeySpec,new IvParameterSpec(AES_KEY.getBytes("UTF-8")));
            byte[] decryptedVal = cipher.doFinal(decodedValue);
            // The bytes become text through the platform default charset, which on Android is
            // UTF-8, so the result matches what encrypt was given.
            String str= new String(decryptedVal);
            return str;
        } catch (Exception e) {
            // Corrupt Base64, a wrong key or bad padding all end here and return null.
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Converts density-independent pixels using the application's display metrics, and the cast
     * truncates: at density 1.5, 3 dp is 4.5 px and returns 4.
     */
    public static int dp2px(float vlaue) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, vlaue, WejoApplication.mApp.getResources().getDisplayMetrics());
    }

    public static boolean finishApp(Context context) {
        try {
            //直接回MainActivity
            Intent intent = new Intent(context, JoActivity.class);
            // CLEAR_TOP finishes every activity above an existing JoActivity in the task, and
            // NEW_TASK allows a non-activity context to start it.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                    | Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            return true;
        } catch (Exception ex) {
            return false;
        }
    }

    public static boolean logout(Context context) {
        if (context == null)
            return false;

        // Every session value is reset before navigation, so the login screen starts with no
        // member data, filters or cached find-member pages; checkIsSignToday reads false once the
        // sign-in date is blank.
        SharedPreferenceUtil.getInstance(context).clearMessageHasCallAPI();
        SharedPreferenceUtil.getInstance(context).setMemberData(null);
        SharedPreferenceUtil.getInstance(context).setPassword("");
        SharedPreferenceUtil.getInstance(context).setTempPassword("");
        SharedPreferenceUtil.getInstance(context).setLastOpenAppTime("");
        SharedPreferenceUtil.getInstance(context).setFansCount(0);
        SharedPreferenceUtil.getInstance(context).setLocalFindMemberPage(0);
        SharedPreferenceUtil.getInstance(context).setLikeMemberNum(0);
        SharedPreferenceUtil.getInstance(context).setLastAddFindMemberTime("");
        SharedPreferenceUtil.getInstance(context).setFetchFindMemberTime("");
        SharedPreferenceUtil.getInstance(context).setLocalFindMember(null);
        SharedPreferenceUtil.getInstance(context).setFindFilter(null);
        SharedPreferenceUtil.getInstance(context).setChatfilter(null);
        SharedPreferenceUtil.getInstance(context).setJoFilter(null);
        SharedPreferenceUtil.getInstance(context).setDailySignInDate("");
        SharedPreferenceUtil.getInstance(context).setLastStrikeUpDate("");

        SQLiteInstance sqlite = SQLiteInstance.newInstance();
        // The four tables are emptied on a new thread that is not awaited, so the login screen may
        // open before the deletes finish; the disk work stays off the calling thread.
        new Thread(() -> {
            sqlite.getConversationDao().deleteAll();
            sqlite.getChatMessageDao().deleteAll();
            sqlite.getFindMemberDao().deleteAll();
            sqlite.getFriendDao().deleteAll();
        }).start();

        //直接回LoginActivity
        Intent intent = new Intent(context, LoginActivity.class);
        // Unlike the launchers below, this start is not inside a try, so a failure here propagates
        // to the caller.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);

        return true;
    }

    /**
     * Only CLEAR_TOP is set, without NEW_TASK, so the context should be an activity; if an
     * instance of cls already exists, the activities above it are finished. Any failure to start
     * returns false.
     */
    public static boolean launchWithClearTask(Context context, Class cls) {
        if (context == null || cls == null)
            return false;

        try {
            Intent intent = new Intent(context, cls);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(intent);
            return true;
        }
        catch (Exception ex) {
            return false;
        }
    }

    /**
     * Same as the two-argument form, except that obj is copied into the intent's extras first.
     */
    public static boolean launchWithClearTask(Context context, Class cls, Bundle obj) {
        if (context == null || cls == null)
            return false;

        try {
            Intent intent = new Intent(context, cls);
            intent.putExtras(obj);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(intent);
            return true;
        }
        catch (Exception ex) {
            return false;
        }
    }

    /**
     * The started activity's result comes back to the onActivityResult of context, tagged with
     * code. A null context or class, or any failure to start, returns false.
     */
    public static boolean launchForResult(Activity context, Class cls, Bundle obj, int code) {
        if (context == null || cls == null)
            return false;

        try {
            Intent intent = new Intent();
            intent.setClass(context, cls);
            intent.putExtras(obj);
            context.startActivityForResult(intent, code);
            return true;
        }
        catch (Exception ex) {
            return false;
        }
    }

    public static boolean launchForResult(Activity context, Class cls, int code) {
        if (context == null || cls == null)
            return false;

        try {
            Intent intent = new Intent();
            intent.setClass(context, cls);
            context.startActivityForResult(intent, code);
            return true;
        }
        catch (Exception ex) {
            return false;
        }
    }

    /**
     * Plain start with no flags. It returns false for null arguments or when startActivity throws,
     * for example when cls is not declared in the manifest.
     */
    public static boolean launch(Context context, Class cls) {

        if (context == null || cls == null)
            return false;

        try {
            Intent intent = new Intent();
            intent.setClass(context, cls);
            context.startActivity(intent);
            return true;
        }
        catch (Exception ex) {
            return false;
        }
    }

    public static boolean launch(Context context, Class cls, Bundle obj) {

        if (context == null || cls == null)
            return false;

        try {
            Intent intent = new Intent();
            intent.putExtras(obj);
            intent.setClass(context, cls);
            context.startActivity(intent);
            return true;
        }
        catch (Exception ex) {
            return false;
        }
    }

    /**
     * App-specific external storage directory named "folder"; getExternalFilesDir returns null
     * when shared storage is unavailable, so callers must check.
     */
    public static File getEdmFolder(Context context){
        File file = context.getExternalFilesDir("folder");
        return file;
    }

    /**
     * Replaces the whole file with the UTF-8 bytes of value; errors are only printed.
     */
    public static void writeStringToFile(File file, String value){
        try {
            BufferedOutputStream bufferedOutputStream =
                    new BufferedOutputStream(new FileOutputStream(file));
            bufferedOutputStream.write(value.getBytes("UTF-8"));
            bufferedOutputStream.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns only the first line, null for an empty file, and an empty string when the file
     * cannot be read.
     */
    public static String readStringFromFile(File file) {
        try {
            BufferedReader br = new BufferedReader(new FileReader(file));
            String value = br.readLine();
            br.close();
            return value;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * ACTION_DIAL only fills in the dialer and the user must press call, so no call permission is
     * needed.
     */
    public static void dial(Context context, String number){
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel://" + number));
        context.startActivity(intent);
    }

    /**
     * Tries the market scheme first and, when no app handles it, falls back to the web store
     * listing for the same package name.
     */
    public static void openGooglePlay(Context context){
        String appPackage = context.getPackageName();
        Intent intent;
        try {
            intent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + appPackage));
            context.startActivity(intent);
        } catch (ActivityNotFoundException anfe) {
            String url = "https://play.google.com/store/apps/details?id=";
            intent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse(url + appPackage));
            context.startActivity(intent);
        }
    }

    public static void openNotificationSetting(Context context){
        Intent intent = new Intent();
        // Both branches open the app notification settings screen. Above API 25 the package goes
        // in EXTRA_APP_PACKAGE; older releases read the "app_package" and "app_uid" extras.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N_MR1) {
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        } else {
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra("app_package", context.getPackageName());
            intent.putExtra("app_uid", context.getApplicationInfo().uid);
        }
        context.startActivity(intent);
    }

    public static void navigation(Context context) {
        // Starts turn-by-turn navigation to a fixed destination in one named maps package. If that
        // app is absent, startActivity throws ActivityNotFoundException and nothing here catches
        // it.
        Uri gmmIntentUri = Uri.parse("google.navigation:q=12.3456789,98.7654321");
        Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
        mapIntent.setPackage("com.google.android.apps.maps");
        context.startActivity(mapIntent);
    }

    /**
     * Throws ActivityNotFoundException when no installed app can view url.
     */
    public static void openWeb(Context context, String url){
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        context.startActivity(intent);
    }

    public static void openLine(Context context){
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // Any exception from the first profile link switches the same intent to a second profile
        // link and tries again.
        try {
            intent.setData(Uri.parse("https://line.me/R/ti/p/%40exampleid"));
            context.startActivity(intent);
        }catch (Exception e){
            intent.setData(Uri.parse("https://line.me/R/ti/p/exampleid2"));
            context.startActivity(intent);
        }
    }

    public static void openIG(Context context) {
        Uri uri = Uri.parse("http://instagram.com/_u/xxx");
        Intent likeIng = new Intent(Intent.ACTION_VIEW, uri);

        // Pinning the package makes the first attempt target the installed app; the catch retries
        // with a plain web link that a browser can handle.
        likeIng.setPackage("com.instagram.android");

        try {
            context.startActivity(likeIng);
        } catch (ActivityNotFoundException e) {
            context.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://instagram.com/xxx")));
        }
    }

    /**
     * Only the URI is built: the images folder under internal storage is created if missing, but
     * the PNG file named by the current milliseconds is not created. The authority
     * "<package>.fileprovider" must match a declared FileProvider whose paths cover this folder,
     * or getUriForFile throws IllegalArgumentException.
     */
    public static Uri getTempUri(Activity activity) {
        File imagesFolder = new File(activity.getFilesDir(), "images");
        if (!imagesFolder.exists()) {
            imagesFolder.mkdir();
        }
        File file = new File(imagesFolder, System.currentTimeMillis() + ".png");

        return FileProvider.getUriForFile(activity.getApplicationContext(), activity.getPackageName() + ".fileprovider", file);
    }

    public static void closeKeyboard(Context context, View view) {
        try {
            InputMethodManager imm = (InputMethodManager) context.getSystemService(
                    Context.INPUT_METHOD_SERVICE);
            // A null view or manager throws here and is only printed by the catch.
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        } catch (Exception ex){
            ex.printStackTrace();
        }
    }

    public static void showKeyboard(Context context, View view){
        try{
            InputMethodManager inputMethodManager =
                    (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.showSoftInput(view, 0);
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Returns 0 when the setting is missing; values are on the system's 0–255 scale.
     */
    public static int getBrightnessValue(Context context) {
        return Settings.System.getInt(context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 0);
    }

    /**
     * Out-of-range values are ignored without notice. Writing system settings needs the app to
     * hold the WRITE_SETTINGS grant.
     */
    public static void setBrightnessValue(Context context, int value) {
        if (value < 0 || value > 255)
            return;
        ContentResolver cResolver = context.getContentResolver();
        Settings.System.putInt(cResolver, Settings.System.SCREEN_BRIGHTNESS, value);
    }

    public static void setBrightnessValueAndManual(Context context, int value) {
        if (value < 0 || value > 255)
            return;
        ContentResolver cResolver = context.getContentResolver();
        Settings.System.putInt(cResolver, Settings.System.SCREEN_BRIGHTNESS, value);
        // Mode 0 is SCREEN_BRIGHTNESS_MODE_MANUAL, so the value written above is used instead of
        // adaptive brightness.
        Settings.System.putInt(cResolver, Settings.System.SCREEN_BRIGHTNESS_MODE, 0);
    }

    /**
     * Works depth-first, deleting children before their directory; the first failure returns false
     * and leaves the remaining entries in place.
     */
    public static boolean deleteNon_EmptyDir(File dir) {
        if (dir.isDirectory())
        {
            String[] children = dir.list();
            for (int i = 0; i < children.length; i++)
            {
                boolean success = deleteNon_EmptyDir(new File(dir, children[i]));
                if (!success) {
                    return false;
                }
            }
        }
        return dir.delete();
    }

    public static int toYear(long milliseconds){
        // Counts the time from milliseconds to now in 365-day years. The long divisions truncate
        // before Math.ceil sees the value, so 1.9 years gives 1.
        int year =  (int) Math.ceil((new Date().getTime() - milliseconds)/24L/60L/60L/365L/1000l);
        return year;
    }

    public static int toHour(long milliseconds){
        // Same truncation: 90 minutes elapsed gives 5,400,000/60/60/1000 = 1 hour.
        int hour =  (int) Math.ceil((new Date().getTime() - milliseconds)/60L/60L/1000l);
        return hour;
    }

    public static int toMonth(long milliseconds){
        // Months are fixed 30-day periods, so 59 days elapsed gives 1.
        int month =  (int) Math.ceil((new Date().getTime() - milliseconds)/24L/30L/60L/60L/1000l);
        return month;
    }

    // Whole days, rounded up when there is a partial day left
    public static int toDay(long milliseconds){
        // Takes a duration, not a timestamp. 1.5 days (129,600,000 ms) gives 1 whole day plus 1
        // for the remainder, so 2. For negative input the remainder is negative and toDays
        // truncates toward zero, so -1.5 days gives -1.
        int day = (int) (TimeUnit.MILLISECONDS.toDays(milliseconds)
                + ((milliseconds % TimeUnit.DAYS.toMillis(1)) > 0 ? 1L : 0L));
        return day;
    }

    public static String getStringResourceByName(Context context, String aString) {
        String packageName = context.getPackageName();
        // getIdentifier returns 0 for an unknown name, and getString(0) then throws
        // Resources.NotFoundException.
        int resId = context.getResources().getIdentifier(aString, "string", packageName);
        return context.getString(resId);
    }

    public static boolean isEmailValid(String email) {
        if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            return false;
        }
        return true;
    }

    /**
     * Only the last laid-out line is checked for ellipsis. Before the first layout pass getLayout
     * is null and the result is false.
     */
    public static boolean isTextviewEllipsized(TextView textview){
        Layout layout = textview.getLayout();
        if (layout != null) {
            int lines = layout.getLineCount();
            if (lines > 0) {
                int ellipsisCount = layout.getEllipsisCount(lines - 1);
                if (ellipsisCount > 0) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Only the length (exactly 10) and the first character are checked. After upper-casing, that
     * character's byte must lie in 65..90, which is ASCII 'A' to 'Z', so "a123456789" passes and
     * later characters are ignored.
     */
    public static boolean isIdentityValid(String ID) {
        boolean isValid = false;
        if (ID.length() == 10) {
            byte[] words = ID.toUpperCase().getBytes();
            if (words[0] >= 65 && words[0] <= 90) {
                isValid = true;
            }
        }
        return isValid;
    }

    /**
     * Parses with the default locale and time zone. Empty text and unparseable text both return 0,
     * which callers cannot tell apart from the epoch itself.
     */
    public static long getMillisecondsFromString(String text, String format){
        if(TextUtils.isEmpty(text)){
            return 0L;
        }
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        Date date = null;
        try {
            date = sdf.parse(text);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if(date == null){
            return 0L;
        }
        return date.getTime();
    }

    public static String getCurrentStrDateTime(){
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return dateFormat.format(new Date());
    }

    public static String getCurrentStrDate(){
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        return dateFormat.format(new Date());
    }

    public static boolean checkIsSignToday() {
        // Compares the stored sign-in date with today's "yyyy-MM-dd" string; logout blanks the
        // stored value, so this reads false after logging out.
        String lastSignIntDate = SharedPreferenceUtil.getInstance(WejoApplication.context).getDailySignInDate();
        return getCurrentStrDate().equals(lastSignIntDate);
    }

    //是否已過期(是否日期超過現在)
    public static boolean isExpired(String text) {
        // Empty or unparseable text returns true; otherwise the result is true only when the
        // parsed time is later than now.
        if(TextUtils.isEmpty(text)) {
            return true;
        }
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        try {
            date = sdf.parse(text);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if(date == null) {
            return true;
        }
        long currentTime = new Date().getTime();
        return date.getTime() > currentTime;
    }

    //是否為早起區
    public static int isMorningArea(String text) {
        // Returns -1 for empty text, for text that a space does not split into exactly two parts,
        // or on a parse failure. It returns 1 when the time falls from 06:00:00 through 18:59:59
        // of the same date, and 0 otherwise. A time part of 07:30:00 gives 1; 19:00:00 gives 0.
        if(TextUtils.isEmpty(text))
            return -1;
        String[] split = text.split(" ");
        if(split.length != 2)
            return -1;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        Date six = null, ninteen = null;
        try {
            date = sdf.parse(text);
            six = sdf.parse(split[0] + " 06:00:00");
            ninteen = sdf.parse(split[0] + " 18:59:59");
        } catch (Exception e) {
            e.printStackTrace();
        }
        if(six == null || ninteen == null || date == null)
            return -1;

        if(date.getTime() >= six.getTime()
                && date.getTime() <= ninteen.getTime())
            return 1;
        return 0;
    }

    //時間轉換
    public static String getDisplayTimeText(Context context, String text,
           boolean isWithYear, boolean isPostOnWall) {
        if(TextUtils.isEmpty(text)){
            return "";
        }
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;

        try {
            date = sdf.parse(text);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if(date == null){
            return "";
        }
        Calendar old = Calendar.getInstance();
        old.setTimeInMillis(date.getTime());
        // The day difference uses only the day of the month and wraps by the length of the parsed
        // date's month: on the 2nd, a time from the 31st of a 31-day month gives 2 - 31 + 31 = 2.
        int day = Calendar.getInstance().get(Calendar.DAY_OF_MONTH) - old.get(Calendar.DAY_OF_MONTH);
        if (day < 0) {
            day += old.getActualMaximum(Calendar.DAY_OF_MONTH);
        }
        Long now = (new Date().getTime()/1000l);
        Long time = (date.getTime()/1000l);
        Long offset = now - time;
        // The same day of the month within 24 hours shows relative text; an offset of 150 seconds
        // gives 150/60 = 2 minutes. Future times have a negative offset, which is under 60, so
        // they show the just-now string.
        if(day == 0 && offset < 24*60*60){
            if(offset < 60) {
                return context.getString(R.string.display_time_just);
            } else if(offset < 60 * 60){
                return context.getString(R.string.display_time_minute, offset/60);
            } else{
                return context.getString(R.string.display_time_hour, (int)(offset/60/60));
            }
        } else if(day == 1 && offset < 60*60*48){
            SimpleDateFormat sdf1 = new SimpleDateFormat("HH:mm");
            return context.getString(R.string.display_time_yesterday) + sdf1.format(date);
        } else {
            // Older times print as a date. For wall posts shown with the year, the over-one-year
            // text replaces the date once the offset reaches 365 days.
            if(isWithYear){
                if(isPostOnWall){
                    if(offset < 60 * 60 * 24 * 365) {
                        sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                    }else{
                        return context.getString(R.string.display_time_over_one_year);
                    }
                }else{
                    sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                }
            }else{
                sdf = new SimpleDateFormat("MM-dd HH:mm");
            }
            return sdf.format(date);
        }
    }

    /**
     * Locale.US forces comma grouping whatever the device locale. The pattern has no fraction
     * digits and DecimalFormat rounds half-even, so 1234567.89 gives "1,234,568" and 2.5 gives
     * "2".
     */
    public static String doubleToStringNoDecimal(double d) {
        DecimalFormat formatter = (DecimalFormat) NumberFormat.getInstance(Locale.US);
        formatter.applyPattern("#,###");
        return formatter.format(d);
    }
}
