package org.amazon.chime.webrtc;

/** Stand-in for the Amazon Chime SDK (not served): a video view renderer that draws nothing. */
public class SurfaceViewRenderer {
    /** Frame size changed: there is no surface to resize. */
    public static void a(SurfaceViewRenderer renderer, int width, int height) {
    }
}
