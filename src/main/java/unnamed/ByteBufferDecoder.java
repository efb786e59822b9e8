/*
 * Unwraps the GifDrawable from the resource, turns its ByteBuffer into a byte array through
 * ImageTypeConstants.toByteArray, and returns it as a ByteArrayResource.
 */
package unnamed;

import java.nio.ByteBuffer;

public class ByteBufferDecoder implements ResourceTranscoder<GifDrawable, byte[]> {

    @Override
    public final Resource transcode(Resource<GifDrawable> toTranscode, Options options) {
        GifDrawable drawable = toTranscode.get();
        ByteBuffer buffer = drawable.getBuffer();
        byte[] bytes = ImageTypeConstants.toByteArray(buffer);
        return new ByteArrayResource(bytes);
    }
}
