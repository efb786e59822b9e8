package org.amazon.chime.webrtc;

/** Stand-in for the Amazon Chime SDK (not served): a capture surface helper with no GL texture. */
public class SurfaceTextureHelper {
    /** Sets the texture size: there is no texture to size. */
    public static void d(SurfaceTextureHelper helper, int width, int height) {
    }
}
