/*
 * Callable around a heartbeat controller whose kind field picks which of two static controller
 * methods call runs, so one class serves two tasks.
 */
package unnamed;

import com.google.firebase.heartbeatinfo.DefaultHeartBeatController;

import java.util.concurrent.Callable;

public final class HeartBeatCallable implements Callable {
    public final /* synthetic */ int kind;
    public final /* synthetic */ DefaultHeartBeatController controller;

    public /* synthetic */ HeartBeatCallable(DefaultHeartBeatController defaultHeartBeatController, int i) {
        this.kind = i;
        this.controller = defaultHeartBeatController;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        // Kind 0 runs a; any other value, not only 1, goes to e, and the result is returned as is.
        switch (this.kind) {
            case 0:
                DefaultHeartBeatController defaultHeartBeatController = this.controller;
                return DefaultHeartBeatController.a(defaultHeartBeatController);
            default:
                return DefaultHeartBeatController.e(this.controller);
        }
    }
}
