package org.amazon.chime.webrtc;

/** Stand-in for the Amazon Chime SDK (not served): result of a video codec call. */
public enum VideoCodecStatus {
    OK,
    ERROR
}
