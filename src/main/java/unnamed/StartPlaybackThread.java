package unnamed;

import com.fenvador.ecapp.view.VoicePlayerView;

/**
 * Prepares the view's voice off the main thread; VoiceManager starts it once prepared and the
 * view's play-state callback switches the view to playing.
 */
public final class StartPlaybackThread extends Thread {
    final VoicePlayerView view;

    public StartPlaybackThread(VoicePlayerView view) {
        this.view = view;
    }

    @Override
    public final void run() {
        VoiceManager.playFile(VoicePlayerView.getVoiceUrl(view));
    }
}
