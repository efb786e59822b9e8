/*
 * A MediaSubscriptionManagerChild that also keeps its own reference to the manager passed to the
 * parent constructor.
 */
package unnamed;

public final class ParentWrapper extends MediaSubscriptionManagerChild {
    final MediaSubscriptionManager manager;

    public ParentWrapper(MediaSubscriptionManager manager) {
        super(manager);
        this.manager = manager;
    }
}
