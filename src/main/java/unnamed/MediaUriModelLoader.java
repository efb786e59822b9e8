/*
 * canDecode accepts a Uri only when the device runs API 29 or later and MediaStoreUris recognizes
 * it as a media store Uri. decode pairs a ModelKey built from that Uri with a UriFetcher that
 * carries the file and Uri delegate loaders, the requested size, the options and the data class.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.Build;

/**
 * Loads data for media store {@link Uri}s on Android Q and above.
 */
public final class MediaUriModelLoader implements ModelDataLoader {
    private final Context context;
    private final ModelDataLoader fileDelegate;
    private final ModelDataLoader uriDelegate;
    private final Class<Object> dataClass;

    public MediaUriModelLoader(Context context, ModelDataLoader fileDelegate,
                               ModelDataLoader uriDelegate, Class dataClass) {
        // The application context is stored instead of the caller's context, so this loader does
        // not keep a shorter-lived context such as an activity alive.
        this.context = context.getApplicationContext();
        this.fileDelegate = fileDelegate;
        this.uriDelegate = uriDelegate;
        this.dataClass = dataClass;
    }

    @Override
    public final boolean canDecode(Object model) {
        Uri uri = (Uri) model;
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                && MediaStoreUris.isMediaStoreUri(uri);
    }

    @Override
    public final KeyedFetchData decode(Object model, int width, int height, TranscodeOptions options) {
        Uri uri = (Uri) model;
        // Nothing is loaded here; the work is deferred to the UriFetcher, and the ModelKey
        // identifies the result by its Uri.
        return new KeyedFetchData(new ModelKey(uri),
                new UriFetcher(context, fileDelegate, uriDelegate, uri, width, height, options, dataClass));
    }

}
