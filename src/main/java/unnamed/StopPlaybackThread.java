package unnamed;

import com.fenvador.ecapp.view.VoicePlayerView;

/** Stops and releases the shared player off the main thread (stop tapped or countdown over). */
public final class StopPlaybackThread extends Thread {
    final VoicePlayerView view;

    public StopPlaybackThread(VoicePlayerView view) {
        this.view = view;
    }

    @Override
    public final void run() {
        VoiceManager.stopPlaying();
    }
}
