/*
 * Thread factory that delegates creating the thread for each runnable to
 * DefaultHeartBeatController.d.
 */
package unnamed;

import com.google.firebase.heartbeatinfo.DefaultHeartBeatController;

import java.util.concurrent.ThreadFactory;

public final class HeartBeatThreadFactory implements ThreadFactory {

    @Override
    public final Thread newThread(Runnable r) {
        return DefaultHeartBeatController.d(r);
    }
}
