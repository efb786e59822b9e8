/*
 * Wraps a DisplayMetrics object and reads its height and width on each call, so later changes to
 * that same object show through.
 */
package unnamed;

import android.util.DisplayMetrics;

public final class DisplayMetricsProvider implements DisplayMetricsSource {
    private final DisplayMetrics displayMetrics;

    public DisplayMetricsProvider(DisplayMetrics displayMetrics) {
        this.displayMetrics = displayMetrics;
    }

    public final int getHeightPixels() {
        return displayMetrics.heightPixels;
    }

    public final int getWidthPixels() {
        return displayMetrics.widthPixels;
    }
}
