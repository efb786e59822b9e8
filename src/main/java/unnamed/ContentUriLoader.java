/*
 * Model loader for media-store content URIs that serves small thumbnail requests through a fetcher
 * reading via the app's content resolver.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

public final class ContentUriLoader implements ModelDataLoader {
    private final Context context;

    public ContentUriLoader(Context context) {
        // Keeping the application context rather than the one passed in means the loader doesn't
        // hold on to an activity.
        this.context = context.getApplicationContext();
    }

    @Override
    public final boolean canDecode(Object obj) {
        Uri uri = (Uri) obj;
        // URIs that have a path segment equal to video are refused.
        return MediaStoreUris.isMediaStoreUri(uri) && !uri.getPathSegments().contains("video");
    }

    @Override
    public final KeyedFetchData decode(Object obj, int i, int i2, LoadOptions options) {
        Uri uri = (Uri) obj;
        // Only sized requests no larger than 512 by 384 get a fetcher. For example, 256 by 256
        // qualifies, while 600 by 300, or any dimension equal to Integer.MIN_VALUE, returns null.
        if (i != Integer.MIN_VALUE && i2 != Integer.MIN_VALUE && (i <= 512 && i2 <= 384)) {
            return new KeyedFetchData(new SourceKey(uri), MediaThumbFetcher.create(this.context, uri, new ContentResolverWrapper(this.context.getContentResolver())));
        }
        return null;
    }
}
