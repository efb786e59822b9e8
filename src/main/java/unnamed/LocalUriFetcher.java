/*
 * Loads a resource from a content URI through two subclass hooks. loadData calls openData on the
 * calling thread and hands either the opened object or the FileNotFoundException to the callback.
 * It keeps the opened object so that cleanup can pass it to close2. Cancel has nothing to stop,
 * because loadData returns only after opening finishes.
 */
package unnamed;

import android.content.ContentResolver;
import android.net.Uri;
import android.util.Log;

import java.io.FileNotFoundException;
import java.io.IOException;

/** A DataFetcher for retrieving resources by a {@link Uri} from an android.content.ContentProvider. */
public abstract class LocalUriFetcher implements DataFetcher {
  private static final String TAG = "LocalUriFetcher";
  private final ContentResolver contentResolver;
  private final Uri uri;
  /**
   * Holds the last object openData returned; it stays null until a load succeeds, and in that case
   * cleanup skips close2.
   */
  private Object data;

  public LocalUriFetcher(ContentResolver contentResolver, Uri uri) {
    this.contentResolver = contentResolver;
    this.uri = uri;
  }

  @Override
  public final void loadData(TaskPriority priority, ResultCallback2 callback) {
    try {
      data = openData(contentResolver, uri);
    } catch (FileNotFoundException e) {
      Log.isLoggable(TAG, Log.DEBUG);
      callback.onError(e);
      return;
    }

    // Reached only when openData returned without throwing, so onError and onSuccess are never
    // both called for one load.
    callback.onSuccess(data);
  }

  @Override
  public final void cleanup() {
    if (data != null) {
      try {
        // An IOException from close2 is swallowed, so cleanup never throws.
        close2(data);
      } catch (IOException e) {
        // Ignored
      }
    }
  }

  @Override
  public final void cancel() {
    // Do nothing.
  }

  @Override
  public final DataSource2 getDataSource() {
    return DataSource2.LOCAL;
  }

  public abstract void close2(Object data) throws IOException;

  public abstract Object openData(ContentResolver contentResolver, Uri uri)
      throws FileNotFoundException;
}
