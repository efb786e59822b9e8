/*
 * Static helper whose selectEncoder takes an encoder selector and the actual encoder width and
 * height, and returns null.
 */
package unnamed;

import org.amazon.chime.webrtc.VideoCodecInfo;
import org.amazon.chime.webrtc.VideoEncoderFactory;

public abstract class VideoEncoderHelper {

  public static VideoCodecInfo selectEncoder(
      VideoEncoderFactory.VideoEncoderSelector videoEncoderFactoryCall, int videoEncoderActualWidth,
      int videoEncoderActualHeight) {
    return null;
  }
}
