/*
 * Builds a loader by asking the registry for the ImageUrlModel-to-InputStream loader and wrapping
 * it in UrlLoaderWrapper.
 */
package unnamed;

import java.io.InputStream;

public class InputStreamLoaderFactory2 implements ModelLoaderFactory {
    @Override
    public final ResourceDecoder create(ModelRegistry registry) {
        return new UrlLoaderWrapper(registry.build(ImageUrlModel.class, InputStream.class));
    }
}
