/*
 * Acts as two factories: as the asset fetcher factory it builds an AssetDataFetcher for a given
 * asset path, and as the model loader factory it builds an AssetModelLoader, passing in its own
 * asset manager and itself.
 */
package unnamed;

import android.content.res.AssetManager;

public final class AssetLoaderFactory
implements ModelLoaderFactory,
AssetFetcherFactory {
    private final AssetManager assetManager;

    public AssetLoaderFactory(AssetManager assetManager) {
        this.assetManager = assetManager;
    }

    @Override
    public final DataFetcher buildFetcher(AssetManager assetManager, String string) {
        return new AssetDataFetcher(assetManager, string, 1);
    }

    @Override
    public final ResourceDecoder build(ModelRegistry modelRegistry) {
        return new AssetModelLoader(this.assetManager, this);
    }
}
