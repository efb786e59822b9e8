package org.amazon.chime.webrtc;

import java.util.concurrent.CountDownLatch;

/** Stand-in for the Amazon Chime SDK (not served): a frame-to-file renderer that writes no file; frames it gets are released. */
public class VideoFileRenderer {
    /** Closes the output: no file is open. */
    public static void a(VideoFileRenderer renderer) {
    }

    /** Release on the render thread, then lets the waiting thread go. */
    public static void b(VideoFileRenderer renderer, CountDownLatch latch) {
        latch.countDown();
    }

    /** Renders one frame: nothing is written, the frame is released. */
    public static void d(VideoFileRenderer renderer, VideoFrame frame) {
        frame.release();
    }
}
