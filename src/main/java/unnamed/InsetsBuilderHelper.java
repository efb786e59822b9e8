/*
 * Static pass-throughs to the WindowInsets.Builder setters for a rounded corner at a given
 * position and for the privacy indicator bounds.
 */
package unnamed;

import android.graphics.Rect;
import android.view.RoundedCorner;
import android.view.WindowInsets;

public abstract class InsetsBuilderHelper {

  public static void setRoundedCorner(
      WindowInsets.Builder builder, int position, RoundedCorner radius) {
    builder.setRoundedCorner(position, radius);
  }

  public static void setPrivacyIndicatorBounds(WindowInsets.Builder builder, Rect bounds) {
    builder.setPrivacyIndicatorBounds(bounds);
  }
}
