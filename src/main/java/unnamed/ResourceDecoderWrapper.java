/*
 * Only the result type changes: which inputs are accepted is still decided by the inner decoder,
 * and the width, height and options reach it unchanged.
 */
package unnamed;

import android.content.res.Resources;

import java.io.IOException;

/**
 * Delegates decoding to another decoder and wraps a non-null result together with the given
 * {@link Resources}.
 */
public final class ResourceDecoderWrapper implements StreamResourceDecoder {
    private final Resources resources;
    private final StreamResourceDecoder decoder;

    public ResourceDecoderWrapper(Resources resources, StreamResourceDecoder decoder) {
        this.resources = resources;
        this.decoder = decoder;
    }

    @Override
    public final boolean handles(@androidx.annotation.NonNull Object source, @androidx.annotation.NonNull Options options) throws IOException {
        return decoder.handles(source, options);
    }

    @Override
    public final ReusableResource decode(@androidx.annotation.NonNull Object data, int width, int height, @androidx.annotation.NonNull Options options) throws IOException {
        ReusableResource decoded = decoder.decode(data, width, height, options);
        // A null from the inner decoder is passed on as is, so callers never receive a wrapper
        // around nothing.
        if (decoded == null) {
            return null;
        }
        return new ResourcesBoundResource(resources, decoded);
    }
}
