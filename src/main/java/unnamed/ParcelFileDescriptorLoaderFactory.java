/*
 * Factory for the ParcelFileDescriptor data class. Its build method wraps the given descriptor in
 * Glide's ParcelFileDescriptorRewinder, and any other object type fails the cast.
 */
package unnamed;

import android.os.ParcelFileDescriptor;

import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;

public final class ParcelFileDescriptorLoaderFactory implements TypeFactory {
    @Override
    public final Class getDataClass() {
        return ParcelFileDescriptor.class;
    }

    @Override
    public final DataFetcher2 build(Object obj) {
        return new ParcelFileDescriptorRewinder((ParcelFileDescriptor) obj);
    }
}
