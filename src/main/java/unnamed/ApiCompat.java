/*
 * Gathers static one-line wrappers that forward to platform methods added in API 24, so callers
 * can reach those methods through a single class.
 */
package unnamed;

import android.content.Context;
import android.os.LocaleList;
import android.view.PointerIcon;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Helper for accessing features in API 24.
 */
public abstract class ApiCompat {

  public static PointerIcon getSystemPointerIcon(Context context) {
    return PointerIcon.getSystemIcon(context, PointerIcon.TYPE_HAND);
  }

  public static Locale getDefaultFormatLocale() {
    return Locale.getDefault(Locale.Category.FORMAT);
  }

  /**
   * Removes in place every element for which the predicate holds, by handing the RemovalPredicate
   * straight to ArrayList.removeIf.
   */
  public static void removeIf(ArrayList list, RemovalPredicate predicate) {
    list.removeIf(predicate);
  }

  /**
   * Equality is decided by the LocaleList's own equals, with o passed as the argument.
   */
  public static boolean localeListEquals(Object o, LocaleList list) {
    return list.equals(o);
  }
}
