/*
 * Factory that wraps a single ContentResolver. It turns content URIs into DescriptorFetcher
 * instances and builds ContentLoader objects that hold a reference back to this factory.
 */
package unnamed;

import android.content.ContentResolver;
import android.net.Uri;

public final class ContentUriLoaderFactory implements ModelLoaderFactory, LoaderFactory {
    private final ContentResolver contentResolver;

    public ContentUriLoaderFactory(ContentResolver contentResolver) {
        this.contentResolver = contentResolver;
    }

    public final DataFetcher createFetcher(Uri uri) {
        return new DescriptorFetcher(this.contentResolver, uri, 1);
    }

    public final ResourceDecoder createLoader(ModelRegistry modelRegistry) {
        return new ContentLoader(this);
    }
}
