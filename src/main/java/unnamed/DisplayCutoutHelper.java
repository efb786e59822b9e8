/*
 * Writes the given int into layoutInDisplayCutoutMode of the given params, with no range check.
 */
package unnamed;

import android.view.WindowManager;

public abstract class DisplayCutoutHelper {
    public static void setCutoutMode(WindowManager.LayoutParams layoutParams, int i) {
        layoutParams.layoutInDisplayCutoutMode = i;
    }
}
