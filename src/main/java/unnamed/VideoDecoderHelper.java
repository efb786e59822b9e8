/*
 * Gives zero as the default flags, whatever decoder is passed in.
 */
package unnamed;

import org.amazon.chime.webrtc.VideoDecoder;

public abstract class VideoDecoderHelper {
    public static long getDefaultFlags(VideoDecoder videoDecoder) {
        return 0L;
    }
}
