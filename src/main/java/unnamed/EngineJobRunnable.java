/*
 * Delivers a finished job's resource to one callback on whatever thread runs it. It holds the
 * callback's lock and then the job's monitor while it does so.
 */
package unnamed;

public final class EngineJobRunnable implements Runnable {
    final EngineJob engineJob;
    private final ResourceCallback callback;

    public EngineJobRunnable(EngineJob engineJob, ResourceCallback resourceCallback) {
        this.engineJob = engineJob;
        this.callback = resourceCallback;
    }

    @Override
    public final void run() {
        Object object = ((ResourceCallbackAdapter) this.callback).getLock();
        // The two locks are taken in this order, callback first and then job. Taking them in the
        // reverse order elsewhere could deadlock.
        synchronized (object) {
            EngineJob job = this.engineJob;
            synchronized (job) {
                // The callback may have been removed from cbs before this runs. In that case
                // nothing is delivered, but c() is still called.
                if (job.cbs.contains(this.callback)) {
                    // The resource is acquired before onResourceReady, so the reference handed to
                    // the callback is already counted.
                    this.engineJob.engineResource.acquire();
                    EngineJob currentJob = this.engineJob;
                    ResourceCallback resourceCallback = this.callback;
                    currentJob.getClass();
                    try {
                        CacheableResource cacheableResource = currentJob.engineResource;
                        DataSource2 dataSource2 = currentJob.dataSource;
                        ((ResourceCallbackAdapter) resourceCallback).onResourceReady(dataSource2, cacheableResource);
                    } catch (Throwable throwable) {
                        // Any failure in the callback is rethrown wrapped, and the l and c calls
                        // below are then skipped.
                        throw new CallbackFailedException(throwable);
                    }
                    this.engineJob.l(this.callback);
                }
                this.engineJob.c();
            }
        }
    }
}
