/*
 * Declares a bitmap pool that hands out bitmaps by size and config, takes them back and trims
 * memory.
 */
package unnamed;

import android.graphics.Bitmap;

public interface BitmapPool {

    Bitmap get(int width, int height, Bitmap.Config config);

    Bitmap getDirty(int width, int height, Bitmap.Config config);

    void clearMemory();

    void put(Bitmap bitmap);

    void trimMemory(int level);
}
