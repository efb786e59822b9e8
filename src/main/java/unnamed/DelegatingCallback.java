/*
 * Implements SubscriptionCallbackWrapper and keeps the MediaSubscriptionManager it was built with.
 */
package unnamed;

public class DelegatingCallback implements SubscriptionCallbackWrapper {

    final MediaSubscriptionManager manager;

    public DelegatingCallback(MediaSubscriptionManager manager) {
        this.manager = manager;
    }
}
