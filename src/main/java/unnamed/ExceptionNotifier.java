/*
 * Runnable that delivers an EngineJob's stored load failure to one callback. It locks the
 * callback's lock first and then the job's monitor. The failure is reported only while the
 * callback is still registered with the job, and onCallbackFinished runs whether or not it was.
 */
package unnamed;

import com.bumptech.glide.load.engine.GlideException;

public final class ExceptionNotifier implements Runnable {

    final EngineJob outer;
    private final ResourceCallback callback;

    public ExceptionNotifier(EngineJob engineJob, ResourceCallback callback) {
        outer = engineJob;
        this.callback = callback;
    }

    public final void run() {
        synchronized (((ResourceCallbackAdapter) this.callback).getLock()) {
            synchronized (outer) {
                if (outer.cbs.contains(this.callback)) {
                    outer.getClass();
                    try {
                        GlideException exception = outer.exception;
                        ((ResourceCallbackAdapter) this.callback).onLoadFailed(exception, 5);
                    } catch (Throwable e) {
                        // A throwable from the callback is rethrown wrapped, which leaves the
                        // method before onCallbackFinished is reached.
                        throw new CallbackException(e);
                    }
                }
                outer.onCallbackFinished();
            }
        }
    }
}
