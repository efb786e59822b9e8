package org.amazon.chime.webrtc;

/** Stand-in for the Amazon Chime SDK (not served): type only, no video is decoded. */
public interface VideoDecoder {
}
