package org.amazon.chime.webrtc;

/** Stand-in for the Amazon Chime SDK (not served): a texture buffer with no GL texture behind it. */
public class TextureBufferImpl {
    /** Converts the texture to an I420 buffer: there are no pixels, so there is no buffer (null). */
    public static VideoFrame.I420Buffer b(TextureBufferImpl buffer) {
        return null;
    }
}
