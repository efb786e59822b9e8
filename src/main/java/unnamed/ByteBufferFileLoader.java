/*
 * Model loader that accepts any model as a file and pairs a source key built from that file with a
 * fetcher reading it. Its nested factory builds a fresh loader on each call.
 */
package unnamed;

import java.io.File;

public class ByteBufferFileLoader implements ModelDataLoader {

    private static final String TAG = "ByteBufferFileLoader";

    @Override
    public final boolean canDecode(Object obj) {
        File file = (File) obj;
        // Returns true for every File. A non-File model fails at the cast with ClassCastException
        // before any result is returned.
        return true;
    }

    @Override
    public final KeyedFetchData decode(Object obj, int width, int height, LoadOptions options) {
        File file = (File) obj;
        // Width, height and options don't affect the result, and the file itself feeds both the
        // key and the fetcher.
        return new KeyedFetchData(new SourceKey(file), new FileDataFetcher(file));
    }

    // inner class
    public static class Factory implements ModelDataLoaderFactory {
        @Override
        public final ModelDataLoader build(ModelRegistry factories) {
            return new ByteBufferFileLoader();
        }
    }
}
