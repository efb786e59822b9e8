/*
 * Window insets listener that hands the root view and its insets to a compat helper and returns
 * that helper's result as the insets to use.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

import androidx.core.view.ViewGroupCompat;

public final class WindowInsetsApplier
    implements View.OnApplyWindowInsetsListener {
  @Override // android.view.View.OnApplyWindowInsetsListener
  public final WindowInsets onApplyWindowInsets(View root, WindowInsets insets) {
    return ViewGroupCompat.b(root, insets);
  }
}
