/*
 * Decoder contract: handles reports whether a source can be decoded with the given options, and
 * decode turns that source into a ReusableResource at the requested width and height.
 */
package unnamed;

import java.io.IOException;

public interface StreamResourceDecoder {

    public abstract boolean handles(final Object source,
                                    final Options options)
            throws IOException;

    public abstract ReusableResource decode(final Object source,
                                            final int width,
                                            final int height,
                                            final Options options)
            throws IOException;
}
