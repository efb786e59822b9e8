/*
 * Opens a content Uri read-only and hands it back as the descriptor type that kind selects.
 * getDataClass, openData and closeData all switch on the same field, so the declared class, the
 * opened object and the close call always agree. A null from the resolver becomes a
 * FileNotFoundException naming the Uri.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * Opens a local {@link Uri} as an {@link AssetFileDescriptor} when kind is 0,
 * otherwise as a {@link ParcelFileDescriptor}.
 */
public final class DescriptorFetcher extends LocalUriFetcher {

    /**
     * Fixed at construction; any nonzero value selects the parcel descriptor.
     */
    public final int kind;

    public DescriptorFetcher(ContentResolver contentResolver, Uri uri, int kind) {
        super(contentResolver, uri);
        this.kind = kind;
    }

    @Override
    public final Class getDataClass() {
        if (kind == 0) {
            return AssetFileDescriptor.class;
        } else {
            return ParcelFileDescriptor.class;
        }
    }

    @Override
    public final void closeData(Object obj)
            throws IOException {
        // The cast matches what openData returned for the same kind; passing an object opened
        // under the other kind throws ClassCastException.
        if (kind == 0) {
            ((AssetFileDescriptor) obj).close();
        } else {
            ((ParcelFileDescriptor) obj).close();
        }
    }

    @Override
    public final Object openData(ContentResolver resolver, Uri uri) throws FileNotFoundException {

        if (kind == 0) {
            AssetFileDescriptor assetFileDescriptor = resolver.openAssetFileDescriptor(uri, "r");

            if (assetFileDescriptor == null) {
                throw new FileNotFoundException("FileDescriptor is null for: " + uri);
            }

            return assetFileDescriptor;
        } else {
            AssetFileDescriptor assetFileDescriptor = resolver.openAssetFileDescriptor(uri, "r");

            if (assetFileDescriptor == null) {
                throw new FileNotFoundException("FileDescriptor is null for: " + uri);
            }

            // Both kinds open through openAssetFileDescriptor; this branch then hands back the
            // parcel descriptor held inside the asset descriptor.
            return assetFileDescriptor.getParcelFileDescriptor();
        }
    }
}
