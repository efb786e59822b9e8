package org.amazon.chime.webrtc;

/** Stand-in for the Amazon Chime SDK (not served): the peer connection types its observer callbacks use; no connection is made. */
public class PeerConnection {
    /** Receives peer connection events. */
    public interface Observer {
    }

    public enum PeerConnectionState {
        NEW,
        CONNECTING,
        CONNECTED,
        DISCONNECTED,
        FAILED,
        CLOSED
    }

    public enum IceConnectionState {
        NEW,
        CHECKING,
        CONNECTED,
        COMPLETED,
        FAILED,
        DISCONNECTED,
        CLOSED
    }
}
