/*
 * Exposes a byte array as a reusable resource whose size is the array length and whose content is
 * that same array.
 */
package unnamed;

import com.bumptech.glide.util.Preconditions;

public final class ByteArrayResource
implements ReusableResource {
    private final byte[] bytes;

    public ByteArrayResource(byte[] byArray) {
        // Rejecting null here means getSize and get never meet a null array.
        Preconditions.checkNotNull(byArray, "Argument must not be null");
        this.bytes = byArray;
    }

    @Override
    public final int getSize() {
        return this.bytes.length;
    }

    @Override
    public final Class getResourceClass() {
        return byte[].class;
    }

    @Override
    public final Object get() {
        return this.bytes;
    }

    /**
     * Does nothing, so the array is still returned by get after recycling.
     */
    @Override
    public final void recycle() {
    }
}
