package com.xodee.client.video;

import android.opengl.EGLContext;

/** Stand-in for the Amazon Chime SDK (not served): adapter from a video source to the video client; no video is sent. */
public class VideoSourceAdapter {
    /** Releases the adapter's GL resources: none are held. */
    public static void a(VideoSourceAdapter adapter) {
    }

    /** Sets up GL on the shared EGL context: nothing to set up, since no frames are converted. */
    public static void b(VideoSourceAdapter adapter, EGLContext sharedContext) {
    }
}
