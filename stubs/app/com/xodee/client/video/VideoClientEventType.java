package com.xodee.client.video;

/** Stand-in for the Amazon Chime SDK (not served): kind of a video client event. */
public enum VideoClientEventType {
    SIGNALING_DROPPED,
    OTHER
}
