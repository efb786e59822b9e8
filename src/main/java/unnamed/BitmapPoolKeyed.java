/*
 * Declares a keyed bitmap store that puts entries, looks them up by size and config, removes the
 * last one and describes entries.
 */
package unnamed;

import android.graphics.Bitmap;

public interface BitmapPoolKeyed {
    String describe(Bitmap bitmap);

    String getDescription(int width, int height, Bitmap.Config config);

    int getSize(Bitmap bitmap);

    void put(Bitmap bitmap);

    Bitmap removeLast();

    Bitmap get(int width, int height, Bitmap.Config config);
}
