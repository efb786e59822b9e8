/*
 * Fetches data for a URI string by asking an HTTP stream opener to open it and passing the stream
 * to the callback; cleanup closes that stream. The data class is always reported as InputStream,
 * the source as local, and cancel does nothing.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public final class UriDataFetcher implements DataFetcher {
    private Object data;
    private final String dataUri;
    private final StreamOpener reader;

    public UriDataFetcher(String str, StreamOpener streamOpener) {
        this.dataUri = str;
        this.reader = streamOpener;
    }

    @Override // unnamed.DataFetcher
    public final Class getDataClass() {
        this.reader.getClass();
        return InputStream.class;
    }

    @Override // unnamed.DataFetcher
    public final void cleanup() {
        try {
            StreamOpener streamOpener = this.reader;
            Object obj = this.data;
            ((HttpStreamOpener) streamOpener).getClass();
            // Nothing is closed when loading never set data, and an IOException from close is
            // ignored.
            if (obj != null) {
                ((InputStream) obj).close();
            }
        } catch (IOException ignored) {
        }
    }

    @Override // unnamed.DataFetcher
    public final void cancel() {
    }

    @Override // unnamed.DataFetcher
    public final DataSource2 getDataSource() {
        return DataSource2.LOCAL;
    }

    @Override // unnamed.DataFetcher
    public final void loadData(TaskPriority taskPriority, ResultCallback2 callback) {
        try {
            StreamOpener streamOpener = this.reader;
            String str = this.dataUri;
            // The opened stream is kept in data so cleanup can close it later.
            this.data = ((HttpStreamOpener) streamOpener).open(str);
            callback.onSuccess(this.data);
        } catch (IllegalArgumentException e) {
            // Only IllegalArgumentException becomes onError; other runtime exceptions reach the
            // caller.
            callback.onError(e);
        }
    }
}
