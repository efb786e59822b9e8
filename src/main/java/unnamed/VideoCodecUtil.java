package unnamed;

import org.amazon.chime.webrtc.VideoCodecInfo;
import org.amazon.chime.webrtc.VideoDecoderFactory;

/** Container for static helper functions related to dealing with video codecs. */
public abstract class VideoCodecUtil {
  /** Default: the factory reports no supported codecs. */
  public static VideoCodecInfo[] getSupportedCodecs(VideoDecoderFactory decoderFactory) {
    // Always returns an empty array. The factory is never consulted.
    return new VideoCodecInfo[0];
  }

  public VideoCodecUtil() {
  }
}
