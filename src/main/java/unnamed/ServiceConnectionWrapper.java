/*
 * Subclass of MediaServiceClient that adds nothing; it passes the context, service component and
 * callbacks straight to the parent constructor.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;

public final class ServiceConnectionWrapper extends MediaServiceClient {
    public ServiceConnectionWrapper(Context context, ComponentName serviceComponent, ConnectionCallbacks callback) {
        super(context, serviceComponent, callback);
    }
}
