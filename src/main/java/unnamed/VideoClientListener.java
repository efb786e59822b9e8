/*
 * Combines the video client's delegate and log listener callbacks into a single interface.
 */
package unnamed;

import com.xodee.client.video.VideoClientDelegate;
import com.xodee.client.video.VideoClientLogListener;

public interface VideoClientListener extends VideoClientDelegate, VideoClientLogListener {
}
