/*
 * Static fallback answers for VideoEncoder queries that return fixed values without consulting the
 * encoder they receive, plus one helper that forwards rate control to the encoder.
 */
package unnamed;

import org.amazon.chime.webrtc.VideoCodecStatus;
import org.amazon.chime.webrtc.VideoEncoder;

public abstract class EncoderStubs {
    public static long getEncodeLatency(VideoEncoder encoder) {
        return 0;
    }

    public static VideoEncoder.EncoderInfo createEncoderInfo(final VideoEncoder encoder) {
        return new VideoEncoder.EncoderInfo(1, false);
    }

    public static VideoEncoder.ResolutionBitrateLimits[] getResolutionBitrateLimits(final VideoEncoder encoder) {
        return new VideoEncoder.ResolutionBitrateLimits[0];
    }

    public static boolean hasTrustedRateController(final VideoEncoder encoder) {
        return true;
    }

    public static VideoCodecStatus applyRateAllocation(
            final VideoEncoder encoder, final VideoEncoder.RateControlParameters rateControl) {
        // The frame rate is passed on as a whole number, so fractional fps is rounded up: 29.97
        // becomes 30, and 30.0 stays 30.
        final int framerate = (int) Math.ceil(rateControl.framerateFps);
        return encoder.setRateAllocation(rateControl.bitrate, framerate);
    }
}
