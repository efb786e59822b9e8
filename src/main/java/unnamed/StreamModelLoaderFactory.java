package unnamed;

import java.io.InputStream;

/**
 * Builds an InputStreamModelLoader around the registry's loader from StreamModel to InputStream.
 */
public class StreamModelLoaderFactory implements ModelLoaderFactory {
    @Override
    public final ResourceDecoder build(ModelRegistry modelRegistry) {
        return new InputStreamModelLoader(modelRegistry.getModelLoader(StreamModel.class, InputStream.class));
    }
}
