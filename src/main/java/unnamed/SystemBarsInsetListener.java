/*
 * Keeps two colour drawables sized to the system bar areas of a root view by recomputing their
 * bounds after each layout change. The top drawable covers the status area and the bottom one the
 * navigation area; both use the root's width.
 */
package unnamed;

import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

public final class SystemBarsInsetListener implements View.OnLayoutChangeListener {

  public final ViewGroup rootView;
  public final ColorDrawable topDrawable;
  public final ColorDrawable bottomDrawable;

  public SystemBarsInsetListener(
      ViewGroup rootView, ColorDrawable topDrawable, ColorDrawable bottomDrawable) {
    this.rootView = rootView;
    this.topDrawable = topDrawable;
    this.bottomDrawable = bottomDrawable;
  }

  @Override
  public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
    ViewGroup viewGroup = this.rootView;
    // Root insets are null until the view is attached; the method then returns and both drawables
    // keep their old bounds.
    WindowInsetsCompat windowInsetsCompat = ViewCompat.getRootWindowInsets((View)viewGroup);
    if (windowInsetsCompat == null) {
      return;
    }
    // systemBars combines the status and navigation bars; the left and right insets are ignored.
    Insets insets = windowInsetsCompat.getInsets((int)WindowInsetsCompat.Type.systemBars());
    // The strip is as tall as the top inset; a 1080-wide root with a 63px inset gives (0, 0, 1080,
    // 63).
    Rect rect = new Rect(0, 0, viewGroup.getWidth(), insets.top);
    this.topDrawable.setBounds(rect);
    // The strip spans the bottom inset at the root's base; with height 2400 and a 126px inset it
    // is (0, 2274, 1080, 2400). The sizes come from rootView, not from the view that changed.
    Rect rect2 = new Rect(0, viewGroup.getHeight() - insets.bottom, viewGroup.getWidth(), viewGroup.getHeight());
    this.bottomDrawable.setBounds(rect2);
  }
}
