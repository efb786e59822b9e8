/*
 * Static forwarders to Window and WindowInsets.Builder platform methods, one call each. The
 * setters change the builder passed in and ignore the reference it returns, so the caller keeps
 * its own builder and calls build() after setting the insets.
 */
package unnamed;

import android.graphics.Insets;
import android.view.DisplayCutout;
import android.view.Window;
import android.view.WindowInsets;

public abstract class WindowInsetsBuilders {
    public static void disableNavBarContrast(Window window) {
        // These platform methods do not exist on older API levels, so callers must check the
        // device's SDK level before calling.
        window.setNavigationBarContrastEnforced(false);
    }

    public static void disableStatusBarContrast(Window window) {
        window.setStatusBarContrastEnforced(false);
    }

    public static WindowInsets.Builder newBuilder() {
        return new WindowInsets.Builder();
    }

    public static WindowInsets.Builder newBuilder(WindowInsets windowInsets) {
        return new WindowInsets.Builder(windowInsets);
    }

    public static void setDisplayCutout(WindowInsets.Builder builder, DisplayCutout displayCutout) {
        builder.setDisplayCutout(displayCutout);
    }

    public static void setMandatorySystemGestureInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setMandatorySystemGestureInsets(insets);
    }

    public static void setStableInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setStableInsets(insets);
    }

    public static void setSystemGestureInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setSystemGestureInsets(insets);
    }

    /**
     * Forwards to setSystemWindowInsets despite the shorter name.
     */
    public static void setSystemInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setSystemWindowInsets(insets);
    }

    public static void setTappableElementInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setTappableElementInsets(insets);
    }
}
