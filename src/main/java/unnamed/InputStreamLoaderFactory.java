/*
 * Builds an HttpUriLoader around whichever loader the multi-factory supplies for turning
 * ImageUrlModel into InputStream.
 */
package unnamed;

import java.io.InputStream;

public class InputStreamLoaderFactory implements ModelLoaderFactory<ImageUrlModel, InputStream> {
  @Override
  public final ModelLoader<ImageUrlModel, InputStream> build(MultiModelLoaderFactory multiFactory) {
    return new HttpUriLoader(multiFactory.getLoader(ImageUrlModel.class, InputStream.class));
  }
}
