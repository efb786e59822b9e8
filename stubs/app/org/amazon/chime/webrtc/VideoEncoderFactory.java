package org.amazon.chime.webrtc;

/** Stand-in for the Amazon Chime SDK (not served): type only, no video is encoded. */
public interface VideoEncoderFactory {
    /** Picks the encoder to use. */
    interface VideoEncoderSelector {
    }
}
