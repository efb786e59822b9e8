/*
 * Starts VoiceManager playback as soon as a MediaPlayer reports that it is prepared.
 */
package unnamed;

import android.media.MediaPlayer;

public final class MediaPreparedListener implements MediaPlayer.OnPreparedListener {
    @Override
    public final void onPrepared(MediaPlayer mp) {
        VoiceManager.startPlayback();
    }
}
