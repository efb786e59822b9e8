/*
 * Static one-line wrappers around framework APIs added in API level 30 (R): the SDK extension
 * version, resource loaders and providers, window-insets animation objects and an in-memory file
 * descriptor. Callers must check the API level first, because these classes and methods are absent
 * on older releases.
 */
package unnamed;

import android.content.res.loader.ResourcesLoader;
import android.content.res.loader.ResourcesProvider;
import android.graphics.Insets;
import android.os.Build;
import android.os.ParcelFileDescriptor;
import android.os.ext.SdkExtensions;
import android.system.ErrnoException;
import android.system.Os;
import android.view.WindowInsetsAnimation;
import android.view.animation.Interpolator;

import java.io.FileDescriptor;
import java.io.IOException;

public abstract class Api30Compat {
  public static void noOpStub() {}

  public static int getSdkExtensionVersion() {
    // Reports the extension level for the R release.
    return SdkExtensions.getExtensionVersion(Build.VERSION_CODES.R);
  }

  public static ResourcesLoader newResourcesLoader() {
    return new ResourcesLoader();
  }

  public static ResourcesProvider loadResourcesProvider(ParcelFileDescriptor fd) throws IOException {
    // Builds a provider from a compiled resource table read through the descriptor; null means no
    // assets provider, and read failures surface as IOException.
    return ResourcesProvider.loadFromTable(fd, null);
  }

  public static WindowInsetsAnimation newWindowInsetsAnimation(
      int typeMask, Interpolator interpolator, long durationMillis) {
    return new WindowInsetsAnimation(typeMask, interpolator, durationMillis);
  }

  public static WindowInsetsAnimation.Bounds newWindowInsetsBounds(
      Insets lowerBound, Insets upperBound) {
    return new WindowInsetsAnimation.Bounds(lowerBound, upperBound);
  }

  public static void noOpStub2() {}

  public static FileDescriptor createMemfd() throws ErrnoException {
    // Creates an anonymous memory-backed file; the name only labels it, and flags 0 set no extra
    // options such as close-on-exec.
    return Os.memfd_create("temp.arsc", 0);
  }
}
