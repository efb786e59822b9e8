package org.amazon.chime.webrtc;

import android.os.Looper;

import java.util.concurrent.CountDownLatch;

/** Stand-in for the Amazon Chime SDK (not served): a renderer with no EGL surface, whose render-thread steps only signal completion. */
public class EglRenderer {
    /** Release on the render thread: nothing to free, so the waiting thread is let go. */
    public static void b(EglRenderer renderer, CountDownLatch latch) {
        latch.countDown();
    }

    /** Surface release: no surface, so the completion callback runs at once. */
    public static void c(EglRenderer renderer, Runnable completion) {
        completion.run();
    }

    /** Ends the render thread by quitting its looper. */
    public static void e(EglRenderer renderer, Looper looper) {
        looper.quitSafely();
    }

    /** Draws the pending frame: there is none, so nothing is drawn. */
    public static void f(EglRenderer renderer) {
    }
}
