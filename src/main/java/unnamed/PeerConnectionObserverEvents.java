/*
 * Gives empty static bodies for seven PeerConnection.Observer callbacks, each taking the observer
 * as its first argument. Calling any of them has no effect, and none of their arguments is read.
 */
package unnamed;

import org.amazon.chime.webrtc.CandidatePairChangeEvent;
import org.amazon.chime.webrtc.IceCandidateErrorEvent;
import org.amazon.chime.webrtc.MediaStream;
import org.amazon.chime.webrtc.PeerConnection;
import org.amazon.chime.webrtc.RtpReceiver;
import org.amazon.chime.webrtc.RtpTransceiver;

public abstract class PeerConnectionObserverEvents {
    /**
     * Returns at once; since neither the receiver nor the stream array is touched, null or empty
     * arguments are accepted.
     */
    public static void onAddTrack(PeerConnection.Observer observer, RtpReceiver rtpReceiver, MediaStream[] mediaStreamArr) {
    }

    public static void onConnectionChange(PeerConnection.Observer observer, PeerConnection.PeerConnectionState peerConnectionState) {
    }

    public static void onIceCandidateError(PeerConnection.Observer observer, IceCandidateErrorEvent iceCandidateErrorEvent) {
    }

    public static void onTrack(PeerConnection.Observer observer, RtpReceiver rtpReceiver) {
    }

    public static void onSelectedCandidatePairChanged(PeerConnection.Observer observer, CandidatePairChangeEvent candidatePairChangeEvent) {
    }

    /**
     * Drops the ICE state change; any state value, including null, is accepted.
     */
    public static void onIceConnectionChange(PeerConnection.Observer observer, PeerConnection.IceConnectionState iceConnectionState) {
    }

    public static void onTransceiverAdded(PeerConnection.Observer observer, RtpTransceiver rtpTransceiver) {
    }
}
