/*
 * Takes models whose string form starts with "data:image" and builds fetch data for them.
 */
package unnamed;

public final class DataUriModelLoader implements DataModelLoader {
    private static final String BASE64_TAG = ";base64";
    private static final String DATA_SCHEME_IMAGE = "data:image";
    private final StreamOpener dataDecoder;

    public DataUriModelLoader(StreamOpener streamOpener) {
        dataDecoder = streamOpener;
    }

    @Override
    public final boolean canDecode(Object obj) {
        // The check is case-sensitive and uses toString of any model object.
        return obj.toString().startsWith(DATA_SCHEME_IMAGE);
    }

    @Override
    public final KeyedFetchData decode(Object obj, int i, int i2, Options options) {
        // Width, height and options are ignored; the cache key wraps the model itself, and the
        // fetcher gets its string and the shared StreamOpener.
        return new KeyedFetchData(new ObjectKey(obj), new UriDataFetcher(obj.toString(), dataDecoder));
    }
}
