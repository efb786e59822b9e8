package com.xodee.client.video;

/** Stand-in for the Amazon Chime SDK (not served): why the video client's signaling connection dropped. */
public enum VideoClientSignalingDroppedError {
    NONE,
    SIGNALING_CLIENT_DISCONNECTED,
    SIGNALING_CLIENT_CLOSED,
    SIGNALING_CLIENT_EOF,
    SIGNALING_CLIENT_ERROR,
    SIGNALING_CLIENT_PROXY_ERROR,
    SIGNALING_CLIENT_OPEN_FAILED,
    SIGNAL_FRAME_PARSE_FAILED,
    SIGNAL_FRAME_SERIALIZE_FAILED,
    VIDEO_SIGNAL_FRAME_SENDING_FAILED,
    INTERNAL_SERVER_ERROR,
    OTHER
}
