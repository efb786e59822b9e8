/*
 * Builds one cache key per package from the app's versionCode and keeps it in a static concurrent
 * map, so later calls for the same package get the same key.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public abstract class AppVersionSignature {
  private static final String TAG = "AppVersionSignature";

  private static final ConcurrentMap<String, CacheKey> PACKAGE_NAME_TO_KEY =
      new ConcurrentHashMap<>();

  public static CacheKey getVersionSignature(Context context) {
    String packageName = context.getPackageName();
    CacheKey result = PACKAGE_NAME_TO_KEY.get(packageName);
    if (result == null) {
      PackageInfo packageInfo = null;
      try {
        packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
      } catch (PackageManager.NameNotFoundException e) {
        Log.e(TAG, "Cannot resolve info for" + context.getPackageName(), e);
      }

      // When the package info can't be read, a random UUID stands in for the version, so that key
      // matches no key from an earlier run.
      String versionCode = packageInfo != null ? String.valueOf(packageInfo.versionCode)
          : UUID.randomUUID().toString();
      ObjectKey newKey = new ObjectKey(versionCode);
      // putIfAbsent settles races between threads: if another thread stored a key first, that key
      // is returned and newKey is dropped.
      result = PACKAGE_NAME_TO_KEY.putIfAbsent(packageName, newKey);
      if (result == null) {
        result = newKey;
      }
    }
    return result;
  }
}
