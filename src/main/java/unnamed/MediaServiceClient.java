/*
 * Service connection subclass that adds nothing and passes the context, component and callbacks
 * straight to its base.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;

public class MediaServiceClient extends ServiceConnectionBase {
    public MediaServiceClient(Context context, ComponentName componentName, ConnectionCallbacks connectionCallbacks) {
        super(context, componentName, connectionCallbacks);
    }
}
