/*
 * Builds a ResourceUriLoader from the Resources and the registry's Uri-to-InputStream loader,
 * creating a new one on every call to b.
 */
package unnamed;

import android.content.res.Resources;
import android.net.Uri;

import java.io.InputStream;

public final class ResourceLoaderFactory implements ModelLoaderFactory {

    private final Resources resources;

    public ResourceLoaderFactory(Resources resources) {
        this.resources = resources;
    }

    @Override
    public final ResourceDecoder b(ModelRegistry multiFactory) {
        return new ResourceUriLoader(this.resources, multiFactory.build(Uri.class, InputStream.class));
    }
}
