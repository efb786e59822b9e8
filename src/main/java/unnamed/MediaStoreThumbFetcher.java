/*
 * Data fetcher that opens a thumbnail stream for a media store image URI through a
 * ThumbStreamOpener and passes it to the caller's callback. create builds the opener from
 * Glide-wide components and the context's content resolver. loadData keeps the opened stream in a
 * field so that cleanup can close it later. cancel does nothing, so a load cannot be interrupted
 * through it.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public final class MediaStoreThumbFetcher implements DataFetcher {

    private static final String TAG = "MediaStoreThumbFetcher";
    private InputStream inputStream;
    private final Uri mediaStoreImageUri;
    private final ThumbStreamOpener opener;

    public MediaStoreThumbFetcher(Uri uri, ThumbStreamOpener opener) {
        this.mediaStoreImageUri = uri;
        this.opener = opener;
    }

    public static MediaStoreThumbFetcher create(Context context, Uri uri, ThumbnailQuery query) {
        BufferConstants pool = com.bumptech.glide.a.b(context).c();
        return new MediaStoreThumbFetcher(uri, new ThumbStreamOpener(com.bumptech.glide.a.b(context).h().e(), query, pool, context.getContentResolver()));
    }

    public final Class getDataClass() {
        return InputStream.class;
    }

    /**
     * Errors while closing are swallowed. Calling this before loadData does nothing because the
     * field is still null.
     */
    public final void cleanup() {
        InputStream stream = this.inputStream;
        if (stream != null) {
            try {
                stream.close();
            } catch (IOException ignored) {
            }
        }
    }

    public final void cancel() {
    }

    /**
     * Reports the data as coming from the local device.
     */
    public final DataSource2 getDataSource() {
        return DataSource2.LOCAL;
    }

    /**
     * If the opener reports an orientation other than -1, the stream is wrapped in an
     * OrientedInputStream carrying that value. A null stream skips the orientation lookup and
     * reaches onSuccess as null.
     */
    public final void loadData(TaskPriority priority, ResultCallback2 callback) {
        InputStream stream;
        try {
            stream = this.opener.open(this.mediaStoreImageUri);
            int orientation = stream != null ? this.opener.getOrientation(this.mediaStoreImageUri) : -1;
            if (orientation != -1) {
                stream = new OrientedInputStream(stream, orientation);
            }
            this.inputStream = stream;
        } catch (FileNotFoundException e) {
            Log.isLoggable("MediaStoreThumbFetcher", 3);
            callback.onError(e);
            return;
        }
        callback.onSuccess(stream);
    }
}
