/*
 * Base for connection callbacks: subclasses override the empty hooks. The constructor wraps a
 * delegate that holds this instance in a proxy kept in mConnectionCallbackObj. An internal
 * callback can be attached later through the setter.
 */
package unnamed;

public class ConnectionCallbacks {

    final Object mConnectionCallbackObj;
    InternalConnectionCallback mConnectionCallbackInternal;

    /**
     * Public constructor.
     */
    public ConnectionCallbacks() {

        ConnectionCallbackDelegate internalCallback = new ConnectionCallbackDelegate(this);
        mConnectionCallbackObj = new ConnectionCallbackProxy(internalCallback);
    }

    public void onConnected() {
    }

    public void onConnectionSuspended() {
    }

    public void onConnectionFailed() {
    }

    public void setInternalConnectionCallback(InternalConnectionCallback connectionCallbackInternal) {
        mConnectionCallbackInternal = connectionCallbackInternal;
    }
}
