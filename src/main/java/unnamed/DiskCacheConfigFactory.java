/*
 * Disk cache factory that holds a context and a fixed cache name and declares nothing beyond its
 * constructor.
 */
package unnamed;

import android.content.Context;

public final class DiskCacheConfigFactory implements DiskCacheFactory {

    final Context context;
    final String diskCacheName;

    public DiskCacheConfigFactory(Context context) {
        this.context = context;
        diskCacheName = "image_manager_disk_cache";
    }

}
