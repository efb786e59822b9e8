package com.fenvador.ecapp;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.widget.ImageView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.function.Supplier;

import server.Backend;
import unnamed.AppPreferences;

/** What the app's tests share: starting screens the way Android does and waiting for the backend. */
public final class AppTests {

    private AppTests() {
    }

    /** AppPreferences keeps one instance for the process; each test has a new application. */
    public static AppPreferences freshPreferences() throws ReflectiveOperationException {
        java.lang.reflect.Field instance = AppPreferences.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        return AppPreferences.getInstance(RuntimeEnvironment.getApplication());
    }

    /** Starts the launcher activity that the manifest names, as the home screen does. */
    public static Activity launch() throws ClassNotFoundException {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(main, 0).get(0);
        main.setClassName(launcher.activityInfo.packageName, launcher.activityInfo.name);
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(launcher.activityInfo.name);
        return Robolectric.buildActivity(type, main).setup().get();
    }

    /** Runs the main looper, with the backend's answers arriving, until the value isn't null (or ~5 s). */
    public static <T> T poll(Supplier<T> value) throws InterruptedException {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            T found = value.get();
            if (found != null) {
                return found;
            }
            Thread.sleep(10);
        }
        return null;
    }

    public static <T> T await(Supplier<T> value) throws InterruptedException {
        T found = poll(value);
        assertNotNull("nothing came", found);
        return found;
    }

    /** A picture that the backend stand-in serves (an avatar, a post's photo); returns its address. */
    public static String servedPicture(String name) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        return Backend.local().storeFile(name, out.toByteArray());
    }

    /** The picture Glide put into the view, once it has (the app's placeholders are shapes, not bitmaps). */
    public static Drawable loaded(ImageView view) {
        return view.getDrawable() instanceof BitmapDrawable ? view.getDrawable() : null;
    }

    /** The next screen the activity started, once it has. */
    public static Intent nextStarted(Activity activity) throws InterruptedException {
        return await(() -> shadowOf(activity).getNextStartedActivity());
    }
}
