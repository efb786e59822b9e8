/*
 * Drives the app end to end as at a first start. It resets the preferences singleton, grants the
 * notification permission and launches the launcher activity, then keeps waiting for the current
 * screen to start another and builds that one in its place. The loop follows at most ten hand-offs
 * and stops early when a screen starts nothing within the poll window. It then draws the last
 * screen's window off-screen and writes it out as a PNG.
 */
package com.fenvador.ecapp;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.DisplayMetrics;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * The README's run (not a test; surefire runs it only when asked with -Dtest=AppRun): starts the app
 * from its launcher against the backend stand-in, follows the screens it opens, prints each one and
 * saves a picture of the last to target/run/last-screen.png.
 */
@RunWith(AppRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppRun {

    @Test
    public void run() throws Exception {
        AppTests.freshPreferences();
        // the user allows notifications when the landing screen asks
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        Activity screen = AppTests.launch();
        System.out.println("screen: " + screen.getClass().getName());
        for (int i = 0; i < 10; i++) {
            // The lambda needs an effectively final copy, because screen is reassigned each round.
            Activity current = screen;
            Intent next = AppTests.poll(() -> shadowOf(current).getNextStartedActivity());
            if (next == null) {
                break;
            }
            // The class is taken from the intent's component, so the intent must name one; the
            // activity is then built with that same intent so it receives its extras.
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
            screen = Robolectric.buildActivity(type, next).setup().get();
            System.out.println("screen: " + screen.getClass().getName());
        }
        File png = new File("target/run/last-screen.png");
        png.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(png)) {
            picture(screen).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("picture: " + png.getAbsolutePath());
    }

    private static Bitmap picture(Activity activity) {
        View root = activity.getWindow().getDecorView();
        DisplayMetrics display = activity.getResources().getDisplayMetrics();
        // The decor view is measured and laid out at the display's exact size before drawing, so
        // the picture covers the whole display.
        root.measure(View.MeasureSpec.makeMeasureSpec(display.widthPixels, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(display.heightPixels, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, display.widthPixels, display.heightPixels);
        Bitmap bitmap = Bitmap.createBitmap(display.widthPixels, display.heightPixels, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        return bitmap;
    }
}
