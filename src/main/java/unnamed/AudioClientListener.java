/*
 * Bundles eight audio-client listener interfaces into one type, so a single implementing object
 * can be registered for state, volume, signal strength, log, metrics, presence, transcript and
 * primary-meeting events. It declares no methods of its own, so every obligation comes from the
 * extended interfaces.
 */
package unnamed;

import com.xodee.client.audio.audioclient.AudioClientLogListener;
import com.xodee.client.audio.audioclient.AudioClientMetricsListener;
import com.xodee.client.audio.audioclient.AudioClientPresenceListener;
import com.xodee.client.audio.audioclient.AudioClientPrimaryMeetingEventListener;
import com.xodee.client.audio.audioclient.AudioClientSignalStrengthChangeListener;
import com.xodee.client.audio.audioclient.AudioClientStateChangeListener;
import com.xodee.client.audio.audioclient.AudioClientTranscriptEventsListener;
import com.xodee.client.audio.audioclient.AudioClientVolumeStateChangeListener;

public interface AudioClientListener extends
        AudioClientStateChangeListener,
        AudioClientVolumeStateChangeListener,
        AudioClientSignalStrengthChangeListener,
        AudioClientLogListener,
        AudioClientMetricsListener,
        AudioClientPresenceListener,
        AudioClientTranscriptEventsListener,
        AudioClientPrimaryMeetingEventListener {
}
