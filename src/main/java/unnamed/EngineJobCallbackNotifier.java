/*
 * Keeps a job and one callback together so the callback can later be detached from that job while
 * the Engine's monitor is held.
 */
package unnamed;

public final class EngineJobCallbackNotifier {

  private final ResourceCallback callback;
  private final EngineJob engineJob;
  final Engine owner;

  public EngineJobCallbackNotifier(Engine datafetchermodel, ResourceCallbackAdapter resourcecallbackadapter,
      EngineJob enginejob) {
    owner = datafetchermodel;
    callback = resourcecallbackadapter;
    engineJob = enginejob;
  }

  public final void removeCallback() {
    Engine datafetchermodel = owner;
    // Locking on the Engine serialises this removal with any other code that synchronises on the
    // same Engine instance.
    synchronized (datafetchermodel) {
      engineJob.removeCallback(callback);
      return;
    }
  }

}
