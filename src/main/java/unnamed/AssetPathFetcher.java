/*
 * Loads data from one Android asset path, leaving the open and close steps to subclasses, and
 * reports the result to a callback. loadData opens the asset and keeps the opened object. cleanup
 * later passes that object to closeData, so it releases something only after a successful load.
 * Cancellation does nothing, and the data source is always reported as local.
 */
package unnamed;

import android.content.res.AssetManager;
import android.util.Log;

import java.io.IOException;

public abstract class AssetPathFetcher implements DataFetcher {
    private static final String TAG = "AssetPathFetcher";
    private final String assetPath;
    private final AssetManager assetManager;
    private Object data;

    public AssetPathFetcher(AssetManager assetManager, String assetPath) {
        this.assetManager = assetManager;
        this.assetPath = assetPath;
    }

    @Override
    public final void loadData(TaskPriority priority, ResultCallback2 callback) {
        Object result;
        try {
            result = this.openData(this.assetManager, this.assetPath);
            this.data = result;
        } catch (IOException e) {
            Log.isLoggable(TAG, 3);
            callback.onError(e);
            return;
        }
        // onSuccess runs outside the try, so an IOException handling path cannot be reached by an
        // exception from the callback itself.
        callback.onSuccess(result);
    }

    @Override
    public final void cleanup() {
        Object data = this.data;
        // Nothing is closed when loading failed or never ran, because data stays null in those
        // cases.
        if (data != null) {
            try {
                // Close failures are swallowed so cleanup itself never throws an IOException.
                this.closeData(data);
            } catch (IOException e) {
                // Ignored.
            }
        }
    }

    public abstract Object openData(AssetManager assetManager, String assetPath) throws IOException;

    public abstract void closeData(Object data) throws IOException;

    @Override
    public final void cancel() {
    }

    @Override
    public final DataSource2 getDataSource() {
        return DataSource2.LOCAL;
    }
}
