/*
 * Pads the view it is attached to by the system bar insets and lays the two bar-colour drawables
 * over the top and bottom strips of the decor view, each sized to its inset. Every insets pass
 * also sets the bar icon appearance and then consumes the insets.
 */
package unnamed;

import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

/**
 * Edge-to-edge support for every screen: pads the content by the system bars, sizes the status
 * and navigation bar overlays, and picks dark bar icons on a light background.
 */
public final class InsetsApplyListener implements OnApplyWindowInsetsListener {
    final boolean isLightBackground;
    final ViewGroup decorView;
    final ColorDrawable topDrawable;
    final ColorDrawable bottomDrawable;

    public InsetsApplyListener(boolean isLightBackground, ViewGroup decorView,
                               ColorDrawable topDrawable, ColorDrawable bottomDrawable) {
        this.isLightBackground = isLightBackground;
        this.decorView = decorView;
        this.topDrawable = topDrawable;
        this.bottomDrawable = bottomDrawable;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsets) {
        Insets insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
        // Padding on all four sides, left and right included, keeps content out from under the
        // bars, also in landscape where the navigation bar sits at a side.
        view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
        // The top strip spans the whole decor width and is insets.top tall; a 1080 px wide decor
        // with a 63 px status bar gets bounds (0, 0, 1080, 63).
        topDrawable.setBounds(new Rect(0, 0, decorView.getWidth(), insets.top));
        // The bottom strip is measured up from the decor height: a height of 2400 with a 126 px
        // navigation bar covers rows 2274 to 2400.
        bottomDrawable.setBounds(new Rect(0, decorView.getHeight() - insets.bottom,
                decorView.getWidth(), decorView.getHeight()));
        WindowInsetsControllerCompat controller = ViewCompat.getWindowInsetsController(decorView);
        if (controller != null) {
            // Light appearance means dark icons, so a light background gives dark icons on both
            // bars.
            controller.setAppearanceLightStatusBars(isLightBackground);
            controller.setAppearanceLightNavigationBars(isLightBackground);
        }
        // Returning CONSUMED stops the insets from being passed on to child views, so they do not
        // pad themselves a second time.
        return WindowInsetsCompat.CONSUMED;
    }
}
