/*
 * Combines several decoders into one that accepts a model when any of them does. It builds one
 * fetch plan that groups the fetchers of every accepting decoder.
 */
package unnamed;

import androidx.core.util.Pools;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public final class MultiModelLoader implements ResourceDecoder {
  private final Pools.Pool exceptionListPool;
  private final List modelLoaders;

  public MultiModelLoader(ArrayList modelLoaders, Pools.Pool exceptionListPool) {
    this.modelLoaders = modelLoaders;
    this.exceptionListPool = exceptionListPool;
  }

  @Override
  public final boolean canDecode(Object model) {
    Iterator iterator = this.modelLoaders.iterator();

    boolean handles;
    do {
      if (!iterator.hasNext()) {
        return false;
      }

      ResourceDecoder loader = (ResourceDecoder) iterator.next();
      handles = loader.canDecode(model);
    } while (!handles);

    return true;
  }

  @Override
  public final KeyedFetchData buildLoadData(Object model, int width, int height, Options options) {
    int size = this.modelLoaders.size();
    ArrayList fetchers = new ArrayList(size);
    CacheKey sourceKey = null;

    for (int i = 0; i < size; ++i) {
      ResourceDecoder loader = (ResourceDecoder) this.modelLoaders.get(i);
      boolean handles = loader.canDecode(model);
      if (handles) {
        KeyedFetchData loadData = loader.buildLoadData(model, width, height, options);
        if (loadData != null) {
          // Each non-null result overwrites sourceKey, so the key of the last contributing decoder
          // wins.
          sourceKey = loadData.sourceKey;
          fetchers.add(loadData.fetcher);
        }
      }
    }

    KeyedFetchData result;
    // Returns null when no decoder accepted or when every accepting decoder returned null.
    if (!fetchers.isEmpty() && sourceKey != null) {
      result = new KeyedFetchData(sourceKey, new FetcherGroup(fetchers, this.exceptionListPool));
    } else {
      result = null;
    }

    return result;
  }

  @Override
  public final String toString() {
    StringBuilder builder = new StringBuilder();
    Object[] loaders = this.modelLoaders.toArray();
    builder.append("MultiModelLoader{modelLoaders=");
    builder.append(Arrays.toString(loaders));
    builder.append('}');
    return builder.toString();
  }
}
