package org.amazon.chime.webrtc;

/** Stand-in for the Amazon Chime SDK (not served): a video source that sends nothing; captured frames are dropped (the caller keeps ownership). */
public class VideoSource {
    /** Forwards a captured frame: there is no media track, so it goes nowhere. */
    public static void c(VideoSource source, VideoFrame frame) {
    }
}
