/*
 * A Runnable that registers the request manager as a listener of its own lifecycle when it runs,
 * so that registration can be deferred to a later point.
 */
package unnamed;

public final class LifecycleDispatchTask implements Runnable {
  final ImageRequestManager manager;

  public LifecycleDispatchTask(ImageRequestManager requestManager) {
    manager = requestManager;
  }

  @Override
  public final void run() {
    manager.lifecycle.addListener(manager);
  }
}
