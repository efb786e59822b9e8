package org.amazon.chime.webrtc;

/** Stand-in for the Amazon Chime SDK (not served): a video encoder that takes a bitrate and frame rate. */
public interface VideoEncoder {
    VideoCodecStatus setRateAllocation(int bitrate, int framerate);

    /** Alignment the encoder asks of frame sizes. */
    class EncoderInfo {
        public final int requestedResolutionAlignment;
        public final boolean applyAlignmentToAllSimulcastLayers;

        public EncoderInfo(int requestedResolutionAlignment, boolean applyAlignmentToAllSimulcastLayers) {
            this.requestedResolutionAlignment = requestedResolutionAlignment;
            this.applyAlignmentToAllSimulcastLayers = applyAlignmentToAllSimulcastLayers;
        }
    }

    /** Bitrate limits for one resolution. */
    class ResolutionBitrateLimits {
    }

    /** Target bitrate (bits per second) and frame rate. */
    class RateControlParameters {
        public final int bitrate;
        public final double framerateFps;

        public RateControlParameters(int bitrate, double framerateFps) {
            this.bitrate = bitrate;
            this.framerateFps = framerateFps;
        }
    }
}
