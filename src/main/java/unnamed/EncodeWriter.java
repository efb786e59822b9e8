/*
 * Binds an encoder, data and options so that writeTo can encode the data into a given file and
 * return the encoder's success flag.
 */
package unnamed;

import java.io.File;

public final class EncodeWriter {
    private final ResourceEncoderDelegate encoder;
    private final Object data;
    private final EncodeOptions options;

    public EncodeWriter(ResourceEncoderDelegate encoder, Object data, EncodeOptions options) {
        this.encoder = encoder;
        this.data = data;
        this.options = options;
    }

    public final boolean writeTo(File file) {
        return encoder.encode(data, file, options);
    }
}
