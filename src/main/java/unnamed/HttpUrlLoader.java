/*
 * Model loader that turns an image URL model into fetch data: it optionally reuses equal URL
 * models through a shared cache, reads the timeout option, and pairs the URL with an HTTP stream
 * fetcher.
 */
package unnamed;

import androidx.annotation.Nullable;

public class HttpUrlLoader
        implements ModelLoader {
    /**
     * 2500 is the default value given to Option.create, used when the options carry no value for
     * this key.
     */
    public static final Option TIMEOUT = Option.create(2500,
            "com.bumptech.glide.load.model.stream.HttpGlideUrlLoader.Timeout");

    @Nullable
    private final KeyedCache modelCache;

    public HttpUrlLoader()
    {
        this(null);
    }

    public HttpUrlLoader(
            @Nullable KeyedCache modelCache)
    {
        this.modelCache = modelCache;
    }

    @Override
    public final KeyedFetchData buildLoadData(Object model,
                                       int width, int height,
                                       Options options) {
        ImageUrlModel imageUrl = (ImageUrlModel) model;
        ImageUrlModel url = imageUrl;
        if (modelCache != null) {
            // An equal model that is already cached is reused, so repeated requests share one
            // instance; on a miss the model is stored as its own value and used directly.
            url = (ImageUrlModel) modelCache.get(imageUrl);
            if (url == null) {
                modelCache.put(imageUrl, imageUrl);
                url = imageUrl;
            }
        }

        int timeout = (Integer) options.getOption(TIMEOUT);
        // The key of the fetch data is the cached URL instance, and the fetcher receives that same
        // URL and timeout.
        return new KeyedFetchData(url, new HttpStreamFetcher(url, timeout));
    }

    @Override
    public final boolean handles(Object model) {
        // Accepts every model, but buildLoadData casts to ImageUrlModel, so register this loader only for
        // that type.
        return true;
    }

    public static class HttpUrlLoaderFactory implements ModelLoaderFactory
    {
        /**
         * One KeyedCache, created with 500L, is shared by every loader this factory builds.
         */
        private final KeyedCache modelCache =
                new KeyedCache(500L);

        @Override
        public final ModelLoader build(MultiModelLoaderFactory multiFactory)
        {
            return new HttpUrlLoader(modelCache);
        }
    }
}
