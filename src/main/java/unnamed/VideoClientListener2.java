package unnamed;

import com.xodee.client.video.VideoClientDataMessageListener;
import com.xodee.client.video.VideoClientDelegate;
import com.xodee.client.video.VideoClientLogListener;

/**
 * Combines the video delegate, log, and data message listener interfaces.
 */
public interface VideoClientListener2 extends VideoClientDelegate, VideoClientLogListener, VideoClientDataMessageListener {
}
