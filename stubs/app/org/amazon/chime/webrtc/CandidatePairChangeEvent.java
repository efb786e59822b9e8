package org.amazon.chime.webrtc;

/** Stand-in for the Amazon Chime SDK (not served): type only, there is no peer connection or media. */
public class CandidatePairChangeEvent {
}
