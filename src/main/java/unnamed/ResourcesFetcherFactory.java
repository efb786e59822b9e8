/*
 * A factory that ignores the registry it is given and builds a ResourceModelLoader from the stored
 * Resources and the shared PassThroughLoader instance.
 */
package unnamed;

import android.content.res.Resources;

public final class ResourcesFetcherFactory implements ModelLoaderFactory {

  private final Resources resources;

  public ResourcesFetcherFactory(Resources resources) {
    this.resources = resources;
  }

  @Override
  public final ResourceDecoder build(ModelRegistry multiFactory) {
    return new ResourceModelLoader(resources, PassThroughLoader.getInstance());
  }
}
