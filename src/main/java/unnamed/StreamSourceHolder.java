/*
 * Pairs a ParcelFileDescriptorRewinder with a BufferConstants object; both fields are final, set
 * only in the constructor, and not checked for null.
 */
package unnamed;

import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;

public final class StreamSourceHolder {
    final ParcelFileDescriptorRewinder parcelFileDescriptorRewinder;
    final BufferConstants byteArrayPool;

    public StreamSourceHolder(ParcelFileDescriptorRewinder rewinder, BufferConstants byteArrayPool) {
        this.parcelFileDescriptorRewinder = rewinder;
        this.byteArrayPool = byteArrayPool;
    }
}
