/*
 * Hands out decode jobs from a thread-safe pool, re-initialising each one with the caller's
 * request data. Every job gets a creation number that grows by one per obtain call.
 */
package unnamed;

import androidx.core.util.Pools;

import java.util.Map;

public final class DecodeJobFactory {
  final DiskCacheProvider diskCacheProvider;
  /**
   * Holds at most 150 idle jobs; when the pool is empty, DecodeJobCreator is given this factory to
   * build a new one.
   */
  final Pools.Pool<ImageDecodeJob> pool =
      PoolFactory.threadSafe(
          /* max= */ 150,
          new DecodeJobCreator(this));
  /**
   * Counter shared across all obtain calls; each call passes its current value to the job and then
   * increments it.
   */
  private int creationOrder;

  public DecodeJobFactory(LazyDiskCacheProvider diskCacheProvider) {
    this.diskCacheProvider = diskCacheProvider;
  }

  public final ImageDecodeJob obtain(
      LoadContext glideContext,
      Object model,
      Key signature,
      CacheKey key,
      int width,
      int height,
      Class resourceClass,
      Class transcodeClass,
      TaskPriority priority,
      DiskCacheStrategy diskCacheStrategy,
      Map transformations,
      boolean isTransformationRequired,
      boolean transcoderRegistered,
      boolean useUnlimitedSourceGeneratorPool,
      Options options,
      EngineJob callback) {
    ImageDecodeJob result = pool.acquire();
    // Fails fast if the pool yields no job, so init is never called on null.
    Preconditions.checkNotNull(result, "Argument must not be null");
    // A pooled job may carry a previous request's state, so every field is reset here. With
    // creationOrder++ the first job gets 0 and the next gets 1.
    result.init(
        glideContext,
        model,
        signature,
        key,
        width,
        height,
        resourceClass,
        transcodeClass,
        priority,
        diskCacheStrategy,
        transformations,
        isTransformationRequired,
        transcoderRegistered,
        useUnlimitedSourceGeneratorPool,
        options,
        callback,
        creationOrder++);
    return result;
  }
}
